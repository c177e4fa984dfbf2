/*
 * Shows an article's images as a snapping list that pages one image at a time, driven by
 * GalleryViewModel. Arguments set by newInstance are passed to loadGallery in onCreate, and each
 * viewState then selects the next step: Loading gives the placeholder and list to EmptyViewHelper,
 * Fetched fills the adapter and image loader, restores the stored index and sets the title, and
 * Error ends the loading state. When scrolling settles, the host activity's title is set to the
 * visible position and item count. When the view is destroyed, the current position is saved to
 * the view model, so a recreated view reopens at that position.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.helper.EmptyViewHelper
import uk.co.quarator.rubik.articleui.adapters.ArticleGalleryAdapter
import uk.co.quarator.rubik.articleui.util.observeNonNull
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel.ViewContract
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

class FullScreenGalleryFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(assetUri: String, itemId: String) :FullScreenGalleryFragment {
            // The argument keys differ from the activity's extra names; onCreate reads these two
            // keys.
            return FullScreenGalleryFragment().apply {
                arguments = Bundle().apply {
                    putString("articleId", assetUri)
                    putString("indexId", itemId)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var imageLoader: ImageLoader<Diffable>
    private lateinit var galleryViewModel: GalleryViewModel
    private lateinit var articleGalleryAdapter: ArticleGalleryAdapter
    /**
     * Passed to ArticleGalleryAdapter in onCreate as its click channel.
     */
    private val itemClickSubject = PublishSubject.create<ItemClickIntent>()
    private val emptyViewHelper = EmptyViewHelper()

    private var disposables = CompositeDisposable()

    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only an idle state refreshes the title, after the snap helper has settled on a
                // page; the first visible position is used.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        requireView().findViewById<RecyclerView>(R.id.articleItemList).layoutManager as LinearLayoutManager
                    val position = layoutManager.findFirstVisibleItemPosition()
                    updateTitle(position)
                }
            }
        }
    }

    private fun setupViews() {
        emptyViewHelper.setViews(
            requireView().findViewById(R.id.loadingPlaceholder),
            requireView().findViewById(R.id.articleItemList)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here because onCreate reads viewModelFactory and imageLoader right
        // away.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter and view model are created once per fragment, not per view, so they outlive
        // onDestroyView.
        articleGalleryAdapter = ArticleGalleryAdapter(imageLoader, itemClickSubject)
        galleryViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(GalleryViewModel::class.java)

        galleryViewModel.viewState.observeNonNull(this, ::handleViewContract)
        arguments?.let {
            // Missing keys fall back to empty strings and the load still runs; loadGallery is
            // skipped only when there is no arguments bundle.
            val assetUri = it.getString("articleId") ?: ""
            val itemId = it.getString("indexId") ?: ""
            galleryViewModel.loadGallery(assetUri, itemId)
        }
        // EmptyViewHelper is registered as a lifecycle observer, so it receives the fragment's
        // lifecycle events.
        lifecycle.addObserver(emptyViewHelper)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_full_screen_gallery, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        val layoutManager =
            requireView().findViewById<RecyclerView>(R.id.articleItemList).layoutManager as LinearLayoutManager
        // Read before super.onDestroyView while the list still exists; showItems later scrolls
        // back to this stored index.
        galleryViewModel.setCurrentIndex(layoutManager.findFirstCompletelyVisibleItemPosition())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PagerSnapHelper stops each fling on a single item, giving pager-like paging; the
        // loader's preload listener is added only when one is returned.
        PagerSnapHelper().attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.articleItemList))
        requireView().findViewById<RecyclerView>(R.id.articleItemList).addOnScrollListener(createScrollListener())
        imageLoader.preloadOnScrollListener()?.let {
            requireView().findViewById<RecyclerView>(R.id.articleItemList).addOnScrollListener(it)
        }
    }

    private fun updateTitle(position: Int) {
        activity?.also {
            // pgl_count is formatted with Locale.UK so number formatting does not follow the
            // device locale; the zero-based position is shifted, so position 0 of 5 items formats
            // with 1 and 5.
            it.title = String.format(
                Locale.UK,
                resources.getString(R.string.pgl_count),
                position + 1,
                galleryViewModel.itemCount
            )
        }
    }

    /**
     * ViewContract kinds other than these three are ignored.
     */
    private fun handleViewContract(contract: ViewContract) {
        if (contract is ViewContract.Fetched) {
            showItems(contract.articleData)
        } else if (contract is ViewContract.Error) {
            showError(contract.message)
        } else if (contract is ViewContract.Loading) {
            setupViews()
        }
    }

    private fun showItems(list: List<Diffable>) {
        // The adapter is attached only once it has data; then the stored index is restored and the
        // title set, and the image loader receives the same list as the adapter.
        articleGalleryAdapter.updateImages(list)
        requireView().findViewById<RecyclerView>(R.id.articleItemList).adapter = articleGalleryAdapter
        val position = galleryViewModel.getCurrentIndex()
        requireView().findViewById<RecyclerView>(R.id.articleItemList).scrollToPosition(position)
        updateTitle(position)
        setImageItems(list)
        // Ends the loading state that setupViews set up for the Loading contract.
        emptyViewHelper.loadComplete(
            requireView().findViewById(R.id.loadingPlaceholder),
            requireView().findViewById(R.id.articleItemList)
        )
    }

    private fun showError(message: String?){
        // An error ends the loading state just as a load does, but no items are set.
        emptyViewHelper.loadComplete(
            requireView().findViewById(R.id.loadingPlaceholder),
            requireView().findViewById(R.id.articleItemList)
        )
    }

    private fun setImageItems(list: List<Diffable>) {
        imageLoader.setItems(list)
    }
}
