/*
 * Shows an article's content items in a grid list and switches between a placeholder, the list and
 * an error layout as the view model reports loading, fetched or error states. Injection in
 * onAttach supplies the stats reporter and menu plugins and builds the decoration and span lookup
 * that onCreateView then installs on the list. onCreate ties the media player observer and the
 * empty-view helper to the fragment lifecycle, and onActivityCreated starts observing the view
 * contract and share payload. Scrolling and the first layout after each fetch report progress and
 * view events to the stats reporter.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.decoration.PinLastItemToBottomItemDecoration
import uk.co.quarator.cubit.helper.EmptyViewHelper
import uk.co.quarator.cubit.view.defaultError.DefaultErrorLayout
import uk.co.quarator.rubik.articleui.grid.SpanSizeByModelType
import uk.co.quarator.rubik.articleui.grid.createArticleDecoration
import uk.co.quarator.rubik.articleui.grid.createLayoutManager
import uk.co.quarator.rubik.articleui.grid.createSpanSizeLookup
import uk.co.quarator.rubik.articleui.util.ArticleStatsInterface
import uk.co.quarator.rubik.articleui.util.withHeadlineOnTop
import uk.co.quarator.rubik.baseui.ContentFragment
import uk.co.quarator.rubik.baseui.adapters.ContentDataAdapter
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.common.headlineOption
import uk.co.quarator.rubik.mediaplayer.SMPLifecycleObserver
import uk.co.quarator.rubik.mediaplayer.SMPViewModel

class ArticleFragment : ContentFragment() {

    /**
     * Observes the fragment lifecycle from onCreate and swaps the placeholder for the content view
     * or the error view.
     */
    private val emptyViewHelper = EmptyViewHelper()

    private lateinit var placeholderView: View
    /**
     * Starts as the list, becomes the error layout in showError, and is set back to the list in
     * showItems.
     */
    private lateinit var viewToDisplay: View
    private lateinit var defaultErrorView: DefaultErrorLayout
    /**
     * Assigned in setupMediaPlayer during onCreate, so it is set before onDestroy removes it.
     */
    private lateinit var lifecycleObserver: SMPLifecycleObserver

    /**
     * Built in onAttach so that it exists before onCreateView gives it to the layout manager.
     */
    private lateinit var spanSizeByModelType: SpanSizeByModelType

    @Inject
    lateinit var statsReporter: ArticleStatsInterface

    @Inject
    lateinit var articleMenuPlugins: ArticleMenuPlugins

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs before anything below or later reads statsReporter or articleMenuPlugins.
        AndroidSupportInjection.inject(this)

        itemDecoration = createArticleDecoration(context)
        spanSizeByModelType = createSpanSizeLookup(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true)
        setupMediaPlayer()

        lifecycle.addObserver(emptyViewHelper)
    }

    private fun setupMediaPlayer() {
        // If there are no arguments, or the key is absent, auto-play is not overridden.
        val overrideAutoPlay = arguments?.getBoolean("extraOverrideAutoPlay") ?: false

        // Scoping to the activity lets every fragment of that activity share the same
        // SMPViewModel; the host activity must be an AppCompatActivity.
        val smpViewModel = ViewModelProvider((activity as AppCompatActivity), viewModelFactory)
            .get(SMPViewModel::class.java)

        lifecycleObserver = SMPLifecycleObserver(smpViewModel, requireContext())
        lifecycle.addObserver(lifecycleObserver)
        smpViewModel.setBlocked(overrideAutoPlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_article, container, false)

        view.findViewById<RecyclerView>(R.id.articleItemList).apply {
            val layoutManager = createLayoutManager(requireContext()).apply {
                spanSizeLookup = spanSizeByModelType
                // Child views go back to the shared pool when the list is detached.
                recycleChildrenOnDetach = true
            }

            this.layoutManager = layoutManager
        }

        view.findViewById<RecyclerView>(R.id.articleItemList).addItemDecoration(itemDecoration)
        view.findViewById<RecyclerView>(R.id.articleItemList).adapter = ContentDataAdapter(cellPlugins)

        placeholderView = view.findViewById(R.id.articlePlaceholderView)
        viewToDisplay = view.findViewById(R.id.articleItemList)

        defaultErrorView = view.findViewById(R.id.articleDefaultErrorView)
        // Retry asks the view model to load the same contentId again.
        defaultErrorView.setRetryOnClickListener { viewModel.loadContent(contentId) }

        // The preload listener is added only when the image loader supplies one.
        imageLoader.preloadOnScrollListener()?.let {
            view.findViewById<RecyclerView>(R.id.articleItemList).addOnScrollListener(it)
        }

        view.findViewById<RecyclerView>(R.id.articleItemList).attachScrollListener()
        // Added after the article decoration, so it is applied after it.
        view.findViewById<RecyclerView>(R.id.articleItemList).addItemDecoration(PinLastItemToBottomItemDecoration())

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(viewModel.viewContract) {
            // The owner's lifecycle getter reads viewLifecycleOwner each time, so the observation
            // is bound to the view's lifecycle and not to the fragment's.
            observe(object: LifecycleOwner {
                override val lifecycle: Lifecycle get() = viewLifecycleOwner.lifecycle
            }, Observer { viewContract -> handleViewContract(viewContract) })
        }
        // If no share plugin is registered, or the entry is not a ShareMenuPlugin, the payload is
        // dropped.
        viewModel.sharePayload.observe(viewLifecycleOwner, Observer { genericPayload ->  
            (articleMenuPlugins.plugins[ShareMenuPlugin::class.java]?.get() as? ShareMenuPlugin)?.setPayload(genericPayload)
        })
    }

    override fun onDestroy() {
        // The media observer is detached before the base class tears down.
        lifecycle.removeObserver(lifecycleObserver)
        super.onDestroy()
    }

    private var disposables = CompositeDisposable()

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but keeps the container usable if the view is
        // created again.
        disposables.clear()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Menu creation and item handling are both delegated to the injected plugins, with the
        // host activity passed along.
        articleMenuPlugins.onCreateOptionsMenu(activity, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return articleMenuPlugins.onOptionsItemSelected(activity, item)
    }

    private fun RecyclerView.attachScrollListener() {
        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? GridLayoutManager)?.apply {
                    // This holds the last index. For example, 10 items give 9, progress is
                    // reported only when there are more than two items, and a last visible
                    // position of 4 reports (4, 9).
                    val itemCount = itemCount - 1
                    if (itemCount > 1) {
                        val lastVisibleItem = findLastVisibleItemPosition()

                        // The range check drops a negative position, which is returned when no
                        // item is visible.
                        if (lastVisibleItem in 0..itemCount) {
                            statsReporter.onArticleProgress(lastVisibleItem, itemCount)
                        }
                    }
                }
            }
        })
    }

    private fun handleViewContract(viewContract: ContentViewModel.ViewContract) {
        // Any other contract state leaves the views unchanged.
        when (viewContract) {
            is ContentViewModel.ViewContract.Fetched -> showItems(viewContract.contentData)
            is ContentViewModel.ViewContract.Error -> showError(viewContract.messageId)
            is ContentViewModel.ViewContract.Loading -> initEmptyViews()
            else -> Unit
        }
    }

    private fun initEmptyViews() {
        // While loading, the helper is given the placeholder and the current content view.
        emptyViewHelper.setViews(placeholderView, viewToDisplay)
    }

    private fun showItems(items: List<Diffable>) {
        // The view model's cell specs go to the decoration before the new items are shown.
        itemDecoration.cellSpecs = viewModel.cellSpecs

        // The span lookup receives the items as fetched, before the headline is moved to the top.
        spanSizeByModelType.setItems(items)

        with(requireView().findViewById<RecyclerView>(R.id.articleItemList)) {
            viewToDisplay = this

            // Report to stats once the article has been laid out
            val layoutListener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so each showItems call reports at most one
                    // article event, on the next layout.
                    view.removeOnLayoutChangeListener(this)
                    statsReporter.onArticleEvent(contentId)
                }
            }

            viewToDisplay.addOnLayoutChangeListener(layoutListener)
        }

        // Hides the placeholder and reveals the list.
        emptyViewHelper.loadComplete(placeholderView, viewToDisplay)

        // Keep the headline as the first item
        val delegatedList = items.withHeadlineOnTop(headlineOption())

        // The image loader and the adapter both receive the reordered list.
        imageLoader.setItems(delegatedList)

        (requireView().findViewById<RecyclerView>(R.id.articleItemList).adapter as ContentDataAdapter)
            .items = delegatedList
    }

    private fun showError(messageId: Int?) {
        // A null messageId falls back to the generic cubit error string.
        messageId?.let {
            val message = getString(it)
            defaultErrorView.setErrorMessage(message)
        } ?: run {
            val message = getString(R.string.cubit_error_message)
            defaultErrorView.setErrorMessage(message)
        }

        // The error layout becomes the view that the helper reveals in place of the placeholder.
        viewToDisplay = requireView().findViewById(R.id.articleDefaultErrorView)

        emptyViewHelper.loadError(placeholderView, viewToDisplay)
    }

    companion object {
        @JvmStatic
        fun newInstance(assetUri: String, overrideAutoPlay: Boolean) =
            ArticleFragment().apply {
                // setupMediaPlayer reads "extraOverrideAutoPlay" from these arguments.
                arguments = Bundle().apply {
                    putString("arg_content_id", assetUri)
                    putBoolean("extraOverrideAutoPlay", overrideAutoPlay)
                }
            }
    }
}
