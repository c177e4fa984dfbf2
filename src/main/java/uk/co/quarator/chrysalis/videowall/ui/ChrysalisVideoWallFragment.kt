/*
 * Screen that lists one page of videos over a single shared player. On view creation it wires up
 * the list, the close button and the click, end and event streams, then asks the view model to
 * fetch. render maps each UIEvent onto the views, the adapter or the player. Subscriptions live
 * with the view and are cleared when it is destroyed, while the view model outlasts each view.
 */
package uk.co.quarator.chrysalis.videowall.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.videowall.databinding.FragmentVideoWallBinding
import uk.co.quarator.chrysalis.videowall.model.UIAction
import uk.co.quarator.chrysalis.videowall.model.UIEvent
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoClickIntents
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter
import uk.co.quarator.chrysalis.videowall.ui.util.RecyclerViewScrollAccessibilityDelegate
import uk.co.quarator.chrysalis.videowall.ui.util.doOnScrolled
import uk.co.quarator.chrysalis.videowall.ui.util.findCenterPosition
import uk.co.quarator.rubik.plugin.util.ImageTransformer

/**
 * The video wall: the page at the "url" argument as a list of videos sharing one player. Settled
 * scrolls, row clicks, countdown clicks and a finished video go to the view model as actions; its
 * events drive the list, the player and the loading and error views.
 */
class ChrysalisVideoWallFragment(
    private val viewModelFactory: ViewModelFactory,
    private val videoWallPlayer: VideoWallPlayer,
    private val videoWallAdapter: VideoWallAdapter
) : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated and render return early
     * outside that window.
     */
    private var binding: FragmentVideoWallBinding? = null
    private val disposables = CompositeDisposable()

    /**
     * Lazy, so the provider is first touched after the view exists. Because it is scoped to the
     * fragment, the view model outlives each view and keeps its items and current position.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChrysalisVideoWallViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVideoWallBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Observing the view lifecycle ties the player's lifecycle callbacks to the view rather
        // than to the whole fragment.
        viewLifecycleOwner.lifecycle.addObserver(videoWallPlayer)
        val layoutManager = LinearLayoutManager(requireContext())
        with(binding.videoWallRecyclerView) {
            this.layoutManager = layoutManager
            adapter = videoWallAdapter
            setAccessibilityDelegateCompat(RecyclerViewScrollAccessibilityDelegate(this))
            disposables.add(doOnScrolled {
                // A list with no centre row yields NO_POSITION, and then nothing is sent.
                val position = layoutManager.findCenterPosition()
                if (position != RecyclerView.NO_POSITION) viewModel.onAction(UIAction.Scrolled(position))
            })
        }
        binding.videowallCloseButton.setOnClickListener { requireActivity().finish() }
        // Clicks from all rows arrive on the adapter's one stream.
        disposables.add(videoWallAdapter.clicks.subscribe(::onClick))
        videoWallPlayer.addOnEndListener { viewModel.onAction(UIAction.FinishedVideo) }
        // Subscribed before the FetchData below because events does not replay. Otherwise the
        // LoadingData that fetch sends at once would be lost.
        disposables.add(viewModel.events.subscribe(::render))
        // Set before fetching, because mapping the response reads this lateinit field.
        viewModel.imageTransformer = ImageTransformer(requireContext())
        // A missing url becomes an empty string, but requireArguments still throws if there are no
        // arguments at all.
        viewModel.onAction(UIAction.FetchData(requireArguments().getString("url").orEmpty()))
    }

    private fun onClick(intent: VideoClickIntents) {
        // Row clicks and countdown clicks become actions by position. Share opens a chooser with
        // the headline as subject and title and the url as text.
        when (intent) {
            is VideoClickIntents.PlayerClicked -> viewModel.onAction(UIAction.ClickedVideo(intent.position))
            is VideoClickIntents.CountdownClicked -> viewModel.onAction(UIAction.CancelledCountdown(intent.position))
            is VideoClickIntents.Share -> startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_SUBJECT, intent.headline)
                        .putExtra(Intent.EXTRA_TEXT, intent.url),
                    intent.headline
                )
            )
        }
    }

    private fun render(event: UIEvent) {
        val binding = binding ?: return
        // LoadingData also hides an earlier error, so FetchedData only has to hide the progress
        // bar.
        when (event) {
            is UIEvent.LoadingData -> {
                binding.videowallProgressBar.isVisible = true
                binding.videoWallErrorView.isVisible = false
            }
            is UIEvent.FetchedData -> {
                binding.videowallProgressBar.isVisible = false
                videoWallAdapter.items = event.contentResponse
            }
            is UIEvent.Error -> {
                binding.videowallProgressBar.isVisible = false
                binding.videoWallErrorView.isVisible = true
            }
            is UIEvent.Play -> videoWallAdapter.playVideoAt(event.position)
            is UIEvent.ShowCountdown -> videoWallAdapter.showCountdownAt(event.position)
            is UIEvent.Pause -> videoWallPlayer.pause()
            is UIEvent.ClearUI -> videoWallAdapter.clearUiAt(event.position)
            is UIEvent.ScrollTo -> binding.videoWallRecyclerView.smoothScrollToPosition(event.position)
            is UIEvent.ShowPlayIcon -> videoWallAdapter.showPlayIconAt(event.position)
        }
    }

    /**
     * Uses clear rather than dispose, so the same CompositeDisposable accepts new subscriptions if
     * the view is created again.
     */
    override fun onDestroyView() {
        disposables.clear()
        // The adapter is a constructor argument and outlives the view; detaching it lets the
        // adapter drop the old RecyclerView.
        binding?.videoWallRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
