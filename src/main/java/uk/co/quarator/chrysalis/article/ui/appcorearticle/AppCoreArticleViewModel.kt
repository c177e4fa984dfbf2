/*
 * Follows one page's state in ArticlePagerService and turns it into renderer UI state. Loading
 * sets refreshing; fetched content is mapped into Loaded content; an error becomes the mapped
 * error content and is reported to monitoring on the IO dispatcher. Nothing happens until load
 * sets the ids and attaches the observer, which is detached again when another page is loaded and
 * in onCleared. onPageViewed sends the page's tracking and may reload it through RefreshUseCase,
 * and onEvent turns renderer link events into linkClicks or a reload.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.integrations.AppCoreUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.service.ArticlePagerData
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.service.ViewContract
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.toNonNullValuesMap
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.presmapping.appcore.RendererClient
import uk.co.quarator.nswapps.telemetry.model.HttpMethod
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.appcore.renderer.shared.datatypes.Link as AppCoreRendererLink
import uk.co.quarator.rubik.content.link.Tracker as RubikTracker

/**
 * A natively shown article page: the pager's content for the page as renderer models (refreshing
 * while it loads, the error model when it fails, reported to monitoring). A viewed page is tracked
 * (page view with its trackers, ChartBeat, its Optimizely events, and the search audit's destination
 * by the page's resource id); on coming back a stale page is loaded again. A tapped link is handed
 * on as [linkClicks]; a refresh link loads the page again.
 */
class AppCoreArticleViewModel @Inject constructor(
    private val articlePagerService: ArticlePagerService,
    private val chartBeat: ChartBeat,
    private val preferencesRepository: PreferencesRepository,
    private val optimizelyService: OptimizelyService,
    private val trackingService: TrackingService,
    private val searchAuditDestinationTracking: SearchAuditDestinationTracking,
    private val monitoringService: MonitoringService,
    private val dispatcherProvider: DispatcherProvider,
    private val refreshUseCase: RefreshUseCase,
    private val modelToAppCoreMapper: ModelToAppCoreMapper,
) : ViewModel(), AppCoreUIStateHolder {

    /**
     * True from a Loading state until a fetched, error or resolved-link state arrives.
     */
    override val isRefreshing = MutableStateFlow(false)
    override val scrollToTop = MutableStateFlow(false)
    override val screenContentType = MutableStateFlow<ScreenContentType>(ScreenContentType.Empty)
    /**
     * uiState is derived from the three flows above within viewModelScope, so it stops when the
     * view model is cleared.
     */
    override val uiState: StateFlow<AppCoreScreenUIState> =
        combineFlowsToStateWithScope(isRefreshing, scrollToTop, screenContentType, viewModelScope)

    /**
     * Holds a tapped link until the fragment calls onLinkClickHandled; null means no tap is
     * pending.
     */
    private val linkClicksData = MutableLiveData<Link?>()
    val linkClicks: LiveData<Link?> get() = linkClicksData

    private var pagerId: String? = null
    private var contentId: String? = null
    private var resourceId: String? = null
    private var articleState: ArticlePagerData.ArticleState? = null
    /**
     * Set only by a fetched state; while it is null, onPageViewed makes no refresh check.
     */
    private var timeLastFetched: Long? = null
    /**
     * Kept in a field because removeObserver needs this same instance; a new lambda would not
     * match.
     */
    private val pageObserver = Observer<ViewContract> { onPageState(it) }

    fun load(pagerId: String, contentId: String, resourceId: String?) {
        // A repeat call with the same ids is a no-op, so a different resourceId alone is not
        // stored.
        if (this.pagerId == pagerId && this.contentId == contentId) return
        // Detaching the previous page first stops its later states from overwriting this one's.
        articleState?.state?.removeObserver(pageObserver)
        this.pagerId = pagerId
        this.contentId = contentId
        this.resourceId = resourceId
        val page = articlePagerService.getArticleState(pagerId, contentId)
        articleState = page
        // Read before observing: if the pager already holds a state it is delivered at once by
        // observeForever, and only a page with no state triggers loadArticle.
        val loaded = page.state.value != null
        // observeForever has no lifecycle owner, so only the removals in load and onCleared stop
        // updates.
        page.state.observeForever(pageObserver)
        if (!loaded) articlePagerService.loadArticle(pagerId, contentId)
    }

    /**
     * Does nothing before load has set both ids.
     */
    private fun reload() {
        val pagerId = pagerId ?: return
        val contentId = contentId ?: return
        articlePagerService.fetchArticle(pagerId, contentId)
    }

    private fun onPageState(contract: ViewContract) {
        when (contract) {
            ViewContract.Loading -> isRefreshing.value = true
            is ViewContract.FetchedAppCore -> {
                timeLastFetched = contract.timeLastFetched
                screenContentType.value = ScreenContentType.Loaded(modelToAppCoreMapper.map(contract.contentData, RendererClient.NEWS))
                isRefreshing.value = false
            }
            is ViewContract.Error -> {
                // The content id stands as the url in the report, or an empty string if no id is
                // set; the launch is cancelled if the view model is cleared first.
                val url = contentId.orEmpty()
                viewModelScope.launch(dispatcherProvider.io()) {
                    monitoringService.reportNetworkFetchFailure(null, url, MonitoringContext.ARTICLE, HttpMethod.GET)
                }
                screenContentType.value = modelToAppCoreMapper.mapErrorToScreenContentType(contract.error)
                isRefreshing.value = false
            }
            // The page loader opens a resolved link; nothing is drawn here.
            is ViewContract.ResolvedLink -> isRefreshing.value = false
        }
    }

    /** The page is on screen: tracked, and loaded again if it has gone stale. */
    fun onPageViewed(context: Context) {
        // With no page or no trackers this is an empty list, and trackPageView is still called
        // with it.
        val trackers = articleState?.trackers.orEmpty()
        trackingService.trackPageView(trackers)
        chartBeat.trackView(context, trackers.map { RubikTracker(it.type, it.payload.toNonNullValuesMap()) })
        // Only "optimizely_v1" trackers whose action_type is a String send an event; for example
        // two such trackers, one with action_type "a" and one without it, send one event, "a".
        trackers.filter { it.type == "optimizely_v1" }
            .forEach { tracker -> (tracker.payload["action_type"] as? String)?.let { optimizelyService.sendEvent(it) } }
        // A null or empty resourceId is not sent to the search audit.
        resourceId?.takeIf { it.isNotEmpty() }?.let { searchAuditDestinationTracking.trackDestination(it) }
        // Pages never fetched are not checked; reload only runs if checkRefresh invokes the
        // callback.
        timeLastFetched?.let { refreshUseCase.checkRefresh(it) { reload() } }
    }

    fun onPageLeft() {
        chartBeat.leaveCurrentView()
    }

    fun onLinkClickHandled() {
        linkClicksData.value = null
    }

    /**
     * Events other than OpenLinkEvent are ignored. For a renderer Link, the first payload item
     * whose data is a Link becomes the pending click; with no such item nothing is set, and an
     * IntentLink does nothing.
     */
    override fun onEvent(event: InteractionEvent) {
        if (event !is OpenLinkEvent) return
        when (val link = event.link) {
            is RefreshLink -> reload()
            is AppCoreRendererLink ->
                link.payload.map { it.data }.filterIsInstance<Link>().firstOrNull()?.let { linkClicksData.value = it }
            is IntentLink -> Unit
        }
    }

    override fun onCleared() {
        // The observer is registered forever, so without this removal the pager's LiveData would
        // keep this view model alive and keep calling onPageState.
        articleState?.state?.removeObserver(pageObserver)
        super.onCleared()
    }
}
