/*
 * Shows a feed's portrait videos as a vertically snapping list, one page at a time, with a view
 * model that loads them and one player shared by all pages. The binding and the player live from
 * onViewCreated to onDestroyView. The view model outlives view recreation and keeps its last
 * event, which the observer replays to fill each new adapter.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.verticalvideo.databinding.FragmentVerticalVideoExperienceBinding
import uk.co.quarator.chrysalis.verticalvideo.player.VerticalVideoPlayer
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIAction
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIEvent
import uk.co.quarator.chrysalis.verticalvideo.viewmodel.VerticalVideoViewModel
import uk.co.quarator.nswapps.imageloading.ImageLoader
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/**
 * The vertical video experience: the feed's portrait videos one a page, each playing in its own
 * page; the close button leaves the screen. The feed comes in the [FEED_URL] argument.
 */
class VerticalVideoFragment @Inject constructor(
    viewModelFactory: ViewModelFactory,
    private val imageLoader: ImageLoader,
    private val smpAgentConfig: SmpAgentConfig,
    private val avStatisticsFactory: AVStatisticsProviderFactory,
    private val userInteractionStatisticsProvider: UserInteractionStatisticsProvider
) : Fragment() {

    private val viewModel: VerticalVideoViewModel by viewModels { viewModelFactory }
    /**
     * Non-null only between onCreateView and onDestroyView; clearing it keeps the destroyed view
     * hierarchy from being held.
     */
    private var binding: FragmentVerticalVideoExperienceBinding? = null
    private var player: VerticalVideoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVerticalVideoExperienceBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if onCreateView did not set the binding.
        val binding = checkNotNull(binding)
        val player = VerticalVideoPlayer(requireContext(), smpAgentConfig, avStatisticsFactory, userInteractionStatisticsProvider)
        this.player = player
        val adapter = VerticalVideoAdapter(player, imageLoader)
        binding.verticalVideoPlayerCarousel.layoutManager = LinearLayoutManager(requireContext())
        binding.verticalVideoPlayerCarousel.adapter = adapter
        // LinearLayoutManager scrolls vertically by default, and the snap helper settles each
        // fling on a single item, which gives the page-by-page behaviour.
        PagerSnapHelper().attachToRecyclerView(binding.verticalVideoPlayerCarousel)
        binding.verticalVideoCloseButton.setOnClickListener { requireActivity().finish() }
        binding.verticalVideoErrorView.setRetryOnClickListener { fetchVideoContent() }

        // Any event other than Error hides the error view. Loading and Error leave the adapter's
        // current list untouched.
        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            binding.verticalVideoErrorView.visibility = if (event is UIEvent.Error) View.VISIBLE else View.GONE
            if (event is UIEvent.FetchedVideoData) {
                adapter.submitList(event.videoItems)
            }
        }
        // Fetches only when no event exists yet, so a recreated view reuses the view model's last
        // result. After an Error, nothing is fetched until the retry button is pressed.
        if (viewModel.uiEvents.value == null) {
            fetchVideoContent()
        }
    }

    private fun fetchVideoContent() {
        val metrics = resources.displayMetrics
        // A missing feed_url argument becomes an empty url. requireArguments throws if the
        // fragment has no arguments at all.
        val feedUrl = requireArguments().getString(FEED_URL).orEmpty()
        viewModel.onAction(UIAction.FetchVideoContent(feedUrl, metrics.widthPixels, metrics.densityDpi))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here stops playback along with the view, since the next onViewCreated builds a
        // new player.
        player?.release()
        player = null
        binding = null
    }

    companion object {
        const val FEED_URL = "feed_url"
    }
}
