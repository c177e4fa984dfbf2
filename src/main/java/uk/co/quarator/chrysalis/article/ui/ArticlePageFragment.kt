/*
 * Shows one article and reports on how it is read. The content id from the arguments is fetched
 * once through the view model, and each state it publishes is drawn into the content view,
 * progress bar or error view. When analytics is on, top-level trackers feed ChartBeat, Optimizely
 * and the view model. Events from the content adapter are split by subtype into clicks, tracking
 * and a byline bottom sheet. The page tracking gateway is started when content is fetched with
 * advertising on, paused and resumed with the fragment, and closed on destroy.
 */
package uk.co.quarator.chrysalis.article.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.chrysalis.ads.AdCellPluginProvider
import uk.co.quarator.chrysalis.ads.PageTrackingGateway
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.databinding.FragmentChrysalisArticlePageBinding
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider
import uk.co.quarator.chrysalis.article.model.ViewContract
import uk.co.quarator.chrysalis.content.ads.DisplayAdvert
import uk.co.quarator.chrysalis.content.ads.NativeAdvert
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.userinteration.UserInteractionUseCase
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryFragmentDirections
import uk.co.quarator.chrysalis.index.ui.IndexFragmentDirections
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragmentDirections
import uk.co.quarator.chrysalis.navigation.tryToNavigateSafely
import uk.co.quarator.chrysalis.search.ui.SearchFragmentDirections
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragmentDirections
import uk.co.quarator.rubik.baseui.ContentView
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.baseui.util.AnalyticsLifecycleOwner
import uk.co.quarator.rubik.baseui.util.RotationAwareObserver
import uk.co.quarator.rubik.byline.bottomsheet.component.BylineBottomSheetFragment
import uk.co.quarator.rubik.content.BylineContributor
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * Every collaborator comes in through this constructor, which has no default values, so the
 * fragment has no no-argument constructor.
 */
class ArticlePageFragment @Inject constructor(
    @Named("Article") private val viewModelFactory: ViewModelFactory,
    private val plugins: ContentCellPlugins,
    private val chartBeatDelegate: ChartBeat,
    private val optimizelyService: OptimizelyService,
    private val preferencesRepository: PreferencesRepository,
    private val shareProvider: ArticleShareProvider,
    private val adCellPluginProvider: AdCellPluginProvider,
    private val pageTrackingGateway: PageTrackingGateway,
    private val appInfo: AppInfo
) : Fragment() {

    /**
     * Tracker observation in onAttach is bound to this owner rather than to the view lifecycle,
     * and setUserVisibleHint passes it the visibility flag.
     */
    private val analyticsLifecycleOwner = AnalyticsLifecycleOwner(this)

    /**
     * Built by the injected "Article" factory and scoped to this fragment instance.
     */
    private val viewModel: ArticleViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Assigned in onCreateView; onViewCreated, renderState and onDestroyView all read it and fail
     * if it is used before inflation.
     */
    private lateinit var binding: FragmentChrysalisArticlePageBinding

    /**
     * Holds the Rx subscriptions made in onViewCreated; it is cleared, not disposed, when the view
     * goes, so a recreated view can add new subscriptions to it.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The preference is read only once per attach, so a later change neither adds nor removes
        // this observer.
        if (preferencesRepository.isAnalyticsEnabled) {
            // For each tracker list, ChartBeat is told first, then the Optimizely experiment is
            // activated, then the event is sent, and last the view model records the view.
            viewModel.topLevelTrackers.observe(analyticsLifecycleOwner, RotationAwareObserver(this) {
                chartBeatDelegate.trackView(requireContext(), it)
                activateOptimizely(it)
                sendOptimizelyEvent(it)
                viewModel.onContentViewed(it)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id fails fragment creation outright instead of showing the error view.
        val contentId = arguments?.getString("arg_content_id") ?: throw RuntimeException("invalid Article id")
        // The share provider is handed over before the fetch begins.
        viewModel.setShareProvider(shareProvider)
        // Fetching here runs once per fragment instance rather than each time the view is rebuilt.
        viewModel.fetch(contentId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to the container; the fragment manager adds it.
        binding = FragmentChrysalisArticlePageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The gateway is closed here rather than in onDestroyView, because it is also paused and
        // resumed across view changes.
        pageTrackingGateway.close()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing disposes the adapter and click subscriptions before the content view is torn
        // down.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
        binding.articleContent.tearDown()
    }

    override fun onPause() {
        // The gateway pauses before the superclass call; the ChartBeat view is left only when
        // analytics is on.
        pageTrackingGateway.pause()
        super.onPause()
        if (preferencesRepository.isAnalyticsEnabled) {
            chartBeatDelegate.leaveCurrentView()
        }
    }

    override fun onResume() {
        super.onResume()
        // The gateway resumes after the superclass call, and then the view model is told the page
        // is back.
        pageTrackingGateway.resume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // States are observed on the view lifecycle, so rendering stops when the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner) { viewContract ->
            renderState(viewContract)
        }

        // Each emitted value is passed straight to the NavController as a navigation target.
        disposables.add(
            viewModel.clicks.subscribe {
                findNavController().navigate(it)
            }
        )

        // The analytics preference is checked again for each interaction, unlike the one-time
        // check in onAttach.
        disposables.add(
            UserInteractionUseCase.onUserInteractionObservable.subscribe {
                if (preferencesRepository.isAnalyticsEnabled) {
                    chartBeatDelegate.trackUserInteraction()
                }
            }
        )

        with(binding.articleContent) {
            // One ad plugin serves both display and native adverts. A null provider result leaves
            // adverts with no plugin, and this runs on each view creation against the same
            // injected plugins object.
            if (appInfo.isAdvertisingEnabled) {
                adCellPluginProvider.providesAdCellPlugin()?.let {
                    plugins.addDelegate(DisplayAdvert::class.java, it)
                    plugins.addDelegate(NativeAdvert::class.java, it)
                }
            }
            // Plugins are set only after the ad delegates are added, so the adverts are included.
            setPlugins(plugins.getDelegatePlugins())
            setErrorListener {
                reportError(it)
            }
            // Three subscriptions share one event stream, each keeping a single subtype; their
            // error handlers are empty, so an error ends that subscription silently.
            disposables.add(contentAdapter.events
                .filter { event -> event is PluginItemEvent.ItemClickEvent }
                .cast(PluginItemEvent.ItemClickEvent::class.java)
                .subscribe(
                    { onClick -> viewModel.onComponentClick(onClick) },
                    { }
                )
            )
            disposables.add(contentAdapter.events
                .filter { event -> event is PluginItemEvent.TrackEvent }
                .cast(PluginItemEvent.TrackEvent::class.java)
                .subscribe(
                    { event -> viewModel.onTrackEvent(event) },
                    {}
                )
            )
            // Only content that is a BylineContributor opens the sheet; other content events are
            // ignored.
            disposables.add(
                contentAdapter.events
                    .filter { event -> event is PluginItemEvent.ContentPluginItemEvent }
                    .cast(PluginItemEvent.ContentPluginItemEvent::class.java)
                    .subscribe(
                        { onClick ->
                            val content = onClick.contentItem
                            (content as? BylineContributor)?.let {
                                showBylineSheet(it)
                            }
                        },
                        { }
                    )
            )
            // Scroll depth feeds the page tracking gateway, so the listener is added only when
            // advertising is on.
            if (appInfo.isAdvertisingEnabled) {
                addScrollDepthListener(this)
            }
        }
        binding.articleErrorView.setRetryOnClickListener {
            viewModel.refresh()
        }
    }

    private fun renderState(viewContract: ViewContract) {
        // Both views are set from the state type before the branch, so Fetched and ResolvedLink
        // hide both progress and error.
        binding.articleProgress.isVisible = viewContract is ViewContract.Loading
        binding.articleErrorView.isVisible = viewContract is ViewContract.Error
        when (viewContract) {
            is ViewContract.Fetched -> {
                binding.articleContent.render(viewContract.contentData)
                // Tracking is started again on every Fetched state, with the trackers available at
                // that moment.
                if (appInfo.isAdvertisingEnabled) startPermutiveTracking(viewContract.contentData)
            }
            is ViewContract.Error -> binding.articleErrorView.setErrorMessage(getString(R.string.error_state_message))
            is ViewContract.ResolvedLink -> {
                // findNavController needs the fragment to be attached, so a link resolved after
                // detaching is dropped.
                if (isAdded) {
                    findNavController().apply {
                        // The activity navigates up first, then one direction per possible host
                        // destination is offered, each carrying the resolved uri; the article
                        // route sets loadAuth to false.
                        activity?.onNavigateUp()
                        viewContract.uri.let {
                            tryToNavigateSafely(
                                discovery = DiscoveryFragmentDirections.actionDiscoveryFragmentToWebviewGraph(it),
                                myNews = MyNewsFragmentDirections.actionMyNewsFragmentToWebviewGraph(it),
                                search = SearchFragmentDirections.actionSearchFragmentToWebviewGraph(it),
                                index = IndexFragmentDirections.actionIndexFragmentToWebviewGraph(it),
                                article = ArticleFragmentDirections.actionArticleFragmentToWeb(loadAuth = false, url = it),
                                web = WebBrowserFragmentDirections.actionWebFragmentToWebFragment(it)
                            )
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Keeps the analytics owner in step with the visibility hint the host gives.
        analyticsLifecycleOwner.userVisibleHint = isVisibleToUser
    }

    private fun showBylineSheet(bylineContributor: BylineContributor) {

        val bottomSheetFragment = BylineBottomSheetFragment.newInstance(bylineContributor)

        // Social handle taps go through the same onComponentClick as adapter clicks, so they
        // navigate the same way.
        bottomSheetFragment.setOnSocialHandleClickListener(object : BylineBottomSheetFragment.OnSocialHandleClickListener {
            override fun onClick(itemClickEvent: PluginItemEvent.ItemClickEvent) {
                this@ArticlePageFragment.viewModel.onComponentClick(itemClickEvent)
            }
        })

        // With no activity, the sheet is never shown.
        activity?.supportFragmentManager?.let {
            bottomSheetFragment.show(it, "BylineBottomSheetFragment")
        }
    }

    private fun startPermutiveTracking(contentData: List<Content>) {
        // Reads whatever trackers are cached at this moment. If there is no value yet, or no
        // "permutive" tracker, the gateway gets an empty map.
        val payloads = viewModel.topLevelTrackers.value?.firstOrNull {
            it.type == "permutive"
        }?.payloads

        pageTrackingGateway.start(payloads ?: emptyMap(), viewModel.shareUrl, contentData)
    }

    private fun activateOptimizely(trackers: List<Tracker>) {
        // Only the first optimizely_v1_activate tracker counts, and it acts only when action_name
        // is "activate" and an experiments payload exists; for example, action_name "view"
        // activates nothing.
        trackers.firstOrNull {
            it.type == "optimizely_v1_activate"
        }?.let { activateOptimizelyExperiment ->
            if (activateOptimizelyExperiment.payloads["action_name"] == "activate") {
                activateOptimizelyExperiment.payloads["experiments"]?.let {
                    optimizelyService.activate(it)
                }
            }
        }
    }

    private fun sendOptimizelyEvent(trackers: List<Tracker>) {
        // The first optimizely_v1 tracker's action_name becomes the event name; without one
        // nothing is sent.
        trackers.firstOrNull {
            it.type == "optimizely_v1"
        }?.let { activateOptimizelyExperiment ->
            activateOptimizelyExperiment.payloads["action_name"]?.let {
                optimizelyService.sendEvent(it)
            }
        }
    }

    // Reports the last visible position as a fraction of the list length
    private fun addScrollDepthListener(contentView: ContentView) {
        contentView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any other layout manager is ignored, so no depth is reported.
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val maxRange = totalItemCount - 1
                // Depth needs at least three items. With 11 items maxRange is 10, so last visible
                // position 5 reports 0.5 and position 10 reports 1.0; with 2 items nothing is
                // reported.
                if (maxRange > 1) {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // The range check drops the -1 that RecyclerView returns when no item is
                    // visible.
                    if (lastVisibleItemPosition in 0..maxRange) {
                        pageTrackingGateway.updateScrollDepth(lastVisibleItemPosition.toFloat() / maxRange)
                    }
                }
            }
        })
    }

    /**
     * Content view errors go to the view model rather than being shown here.
     */
    private fun reportError(error: Throwable) = viewModel.handleError(error)
}
