/*
 * Shows a content index as a grid in a RecyclerView, driven by the view model's viewContract
 * LiveData. onAttach builds the item decoration and span lookup, and onCreateView wires the list,
 * retry button, swipe refresh and observer. handleViewContract sends each contract state to a show
 * method. These methods share viewToDisplay, which tells the empty-view helper whether to reveal
 * the list or the error layout. Each finishing state stops the refresh spinner, marks the view
 * model inactive and updates the reload snackbar.
 */
package uk.co.quarator.rubik.indexui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.decoration.PinLastItemToBottomItemDecoration
import uk.co.quarator.cubit.helper.EmptyViewHelper
import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout
import uk.co.quarator.rubik.baseui.ContentFragment
import uk.co.quarator.rubik.baseui.adapters.ContentDataAdapter
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.indexui.grid.GridLayoutComponentFactory
import uk.co.quarator.rubik.indexui.grid.SpanSizeByModelType
import uk.co.quarator.rubik.indexui.listeners.TitleProvider
import uk.co.quarator.rubik.indexui.widgets.SnackbarCreator

class IndexFragment : ContentFragment() {

    private val emptyViewHelper = EmptyViewHelper()

    /**
     * Created in onAttach, handed to the layout manager in setupRecyclerView and fed models in
     * showContent.
     */
    private lateinit var spanSizeLookup: SpanSizeByModelType

    // View revealed by the placeholder helper: either the list or the error view
    private lateinit var viewToDisplay: View
    /**
     * Holds the latest reload snackbar, so a later content or error state can dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as dagger-android expects for support fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // Built here because onAttach precedes onCreateView, where setupRecyclerView adds this
        // decoration to the list.
        itemDecoration = GridLayoutComponentFactory.createItemDecoration(resources, R.dimen.index_view_margin)

        spanSizeLookup = GridLayoutComponentFactory.createSpanSizeLookup(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the helper so it receives this fragment's lifecycle events.
        lifecycle.addObserver(emptyViewHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val indexRoot = inflater.inflate(R.layout.fragment_index, container, false)

        setupRecyclerView(indexRoot.findViewById(R.id.indexList))

        // The image loader may not supply a preload listener; one is attached only when it does.
        val preloadOnScrollListener = imageLoader.preloadOnScrollListener()
        if (preloadOnScrollListener != null) {
            indexRoot.findViewById<RecyclerView>(R.id.indexList).addOnScrollListener(preloadOnScrollListener)
        }
        // update viewToDisplay to this before dispatching the viewContract
        viewToDisplay = indexRoot.findViewById(R.id.indexList)
        // Retry reloads the same contentId that the first load used.
        indexRoot.findViewById<DefaultErrorLayout>(R.id.indexDefaultErrorView).setRetryOnClickListener(View.OnClickListener {
            viewModel.loadContent(contentId)
        })

        // The view lifecycle owner is looked up lazily, as it is not available until onCreateView returns
        viewModel.viewContract.observe(object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = viewLifecycleOwner.lifecycle
        }, Observer { viewContract ->
            handleViewContract(viewContract)
        })

        configureSwipeRefresh(indexRoot, contentId)

        return indexRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView(indexList: RecyclerView) {
        val gridLayoutManager = GridLayoutComponentFactory.createGridLayoutManager(requireContext())
        gridLayoutManager.spanSizeLookup = spanSizeLookup

        indexList.addItemDecoration(itemDecoration)
        indexList.layoutManager = gridLayoutManager

        val adapter = ContentDataAdapter(cellPlugins)
        indexList.adapter = adapter

        // Added after the grid spacing decoration, so the list carries both.
        indexList.addItemDecoration(PinLastItemToBottomItemDecoration())
    }

    private fun handleViewContract(viewContract: ContentViewModel.ViewContract) {
        when (viewContract) {
            is ContentViewModel.ViewContract.Fetched ->
                showContent(viewContract.contentData)
            is ContentViewModel.ViewContract.Error ->
                showErrorMessage(viewContract.messageId)
            is ContentViewModel.ViewContract.Loading -> showLoading()
            is ContentViewModel.ViewContract.UpdateAvailable -> showUpdateAvailable()
        }
    }

    private fun showContent(contentData: List<Diffable>) {

        // Cell specs are refreshed before the new items reach the adapter, so the decoration lays
        // out the new items with current specs.
        itemDecoration.cellSpecs = viewModel.cellSpecs
        // Switches the revealed view back to the list, since an earlier error may have pointed it
        // at the error layout.
        viewToDisplay = indexList
        imageLoader.setItems(contentData)
        // The span lookup gets the same list as the adapter, so span sizes match item positions.
        spanSizeLookup.setModels(contentData)
        emptyViewHelper.loadComplete(indexPlaceholderView, viewToDisplay)

        (indexList.adapter as ContentDataAdapter).items = contentData

        (activity as? TitleProvider)?.setTitle(viewModel.contentName)
        indexSwipeRefresh.isRefreshing = false
        viewModel.setActive(false)

        // The reload snackbar is dismissed once fresh content is shown.
        snackbar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    private fun showUpdateAvailable() {
        emptyViewHelper.loadComplete(indexPlaceholderView, viewToDisplay)
        indexSwipeRefresh.isRefreshing = false
        viewModel.setActive(false)

        // The reload snackbar appears only while the fragment is visible to the user.
        if (userVisibleHint) {
            snackbar = SnackbarCreator.makeSnackbar(
                indexList,
                getString(R.string.reload_snackbar_message),
                textColor = -1,
                bundle = SnackbarCreator.ActionBundle(
                    getString(R.string.reload_snackbar_action),
                    -1,
                    listener = View.OnClickListener {
                        viewModel.loadContent(contentId)
                    }
                )
            ).apply { this.show() }
        }
    }

    private fun showLoading() {
        // Uses whichever view was last chosen: the list at first, or the error layout after an
        // error.
        emptyViewHelper.setViews(indexPlaceholderView, viewToDisplay)
    }

    private fun showErrorMessage(messageId: Int) {
        indexDefaultErrorView.setErrorMessage(
            getString(messageId)
        )
        // The error layout becomes the revealed view, and it stays so until showContent selects
        // the list again.
        viewToDisplay = indexDefaultErrorView
        emptyViewHelper.loadError(indexPlaceholderView, viewToDisplay)
        indexSwipeRefresh.isRefreshing = false
        viewModel.setActive(false)

        snackbar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    private fun configureSwipeRefresh(indexRoot: View, contentId: String) {
        arguments?.let {
            // getBoolean returns false when the key is absent, which matches newInstance's
            // default.
            val pullToRefreshEnabled = it.getBoolean("arg_swipe_refresh_enabled")
            indexRoot.findViewById<SwipeRefreshLayout>(R.id.indexSwipeRefresh).isEnabled = pullToRefreshEnabled
        }

        // Pull-to-refresh calls refreshContent, while the retry and snackbar actions call
        // loadContent.
        indexRoot.findViewById<SwipeRefreshLayout>(R.id.indexSwipeRefresh).setOnRefreshListener {
            viewModel.refreshContent(contentId)
        }
        indexRoot.findViewById<SwipeRefreshLayout>(R.id.indexSwipeRefresh).setColorSchemeResources(R.color.cubit_bbc_postbox)
    }

    /**
     * These getters search the view tree on every access, and requireView throws if the fragment
     * has no view at that moment.
     */
    private val indexList: RecyclerView get() = requireView().findViewById(R.id.indexList)
    private val indexPlaceholderView: View get() = requireView().findViewById(R.id.indexPlaceholderView)
    private val indexDefaultErrorView: DefaultErrorLayout get() = requireView().findViewById(R.id.indexDefaultErrorView)
    private val indexSwipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.indexSwipeRefresh)

    companion object {
        @JvmStatic
        fun newInstance(id: String, pullToRefreshEnabled: Boolean = false): IndexFragment {
            return IndexFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_content_id", id)
                    putBoolean("arg_swipe_refresh_enabled", pullToRefreshEnabled)
                }
            }
        }
    }
}
