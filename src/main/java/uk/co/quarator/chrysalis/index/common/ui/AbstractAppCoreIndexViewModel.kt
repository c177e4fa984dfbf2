package uk.co.quarator.chrysalis.index.common.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.integrations.AppCoreUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.datatypes.IntentLink
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Link as AppCoreRendererLink
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.NoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SharePresentation
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.presmapping.appcore.RendererClient
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * The app-core index screens' shared state holder: [fetch] shows the refresh indicator, then the
 * page's items mapped for the renderer, or the error (a failed connection or a generic one). A
 * resolved link is opened through the link navigator. Link clicks send their Optimizely action and
 * open the link, a share link shares the page; a resumed screen fetches again when the refresh rule
 * says the page is due; a viewed page is tracked. The page comes from [fetchContent] (the app-core
 * content use case's or the business response use case's form).
 */
abstract class AbstractAppCoreIndexViewModel(
    private val fetchContent: (url: String) -> Observable<StandardResponseModel>,
    private val scheduler: RxJavaScheduler,
    private val trackingService: TrackingService,
    private val currentTime: CurrentTime,
    private val refreshUseCase: RefreshUseCase,
    private val optimizelyService: OptimizelyService,
    private val modelToAppCoreMapper: ModelToAppCoreMapper,
    private val navigator: Navigator<Link>,
    private val shareNavigator: Navigator<UIDestination>,
) : ViewModel(), AppCoreUIStateHolder {

    /** The page fetched through the app-core content use case, in the given monitoring context. */
    constructor(
        fetchAppCoreContentUseCase: FetchAppCoreContentUseCase,
        scheduler: RxJavaScheduler,
        trackingService: TrackingService,
        @Suppress("UNUSED_PARAMETER") offlineSyncScheduler: OfflineSyncJobScheduler,
        currentTime: CurrentTime,
        refreshUseCase: RefreshUseCase,
        optimizelyService: OptimizelyService,
        monitoringContext: MonitoringContext,
        modelToAppCoreMapper: ModelToAppCoreMapper,
        navigator: Navigator<Link>,
        shareNavigator: Navigator<UIDestination>,
    ) : this(
        { url -> fetchAppCoreContentUseCase.fetchContentItems(url, false, monitoringContext) },
        scheduler, trackingService, currentTime, refreshUseCase, optimizelyService, modelToAppCoreMapper, navigator, shareNavigator,
    )

    private val disposables = CompositeDisposable()
    private var url: String? = null
    private var page: ContentResponse? = null
    private var timeLastFetched: Long? = null

    override val isRefreshing = MutableStateFlow(false)
    override val scrollToTop = MutableStateFlow(false)
    override val screenContentType = MutableStateFlow<ScreenContentType>(ScreenContentType.Empty)

    // Declared after the three flows it combines: property initialisers run in order.
    override val uiState: StateFlow<AppCoreScreenUIState> =
        combineFlowsToStateWithScope(isRefreshing, scrollToTop, screenContentType, viewModelScope)

    fun fetch(url: String) {
        this.url = url
        isRefreshing.value = true
        disposables.add(
            fetchContent(url)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ show(it) }, { showError(it) })
        )
    }

    fun refresh() {
        url?.let { fetch(it) }
    }

    private fun show(response: StandardResponseModel) {
        isRefreshing.value = false
        when (response) {
            is ContentResponse -> {
                page = response
                timeLastFetched = currentTime.time()
                showItems(response.contentItems)
            }
            is ResolverResponse -> navigator.navigate(response.resolvedLink)
        }
    }

    /** Shows the page's items mapped for the renderer. */
    protected open fun showItems(items: List<ContentItem>) {
        screenContentType.value = ScreenContentType.Loaded(items = modelToAppCoreMapper.map(items, RendererClient.NEWS))
    }

    private fun showError(error: Throwable) {
        Timber.e(error, "Index fetch failed")
        isRefreshing.value = false
        screenContentType.value = modelToAppCoreMapper.mapErrorToScreenContentType(
            if (error is IOException) AppError.NO_CONNECTION else AppError.GENERIC
        )
    }

    /** Fetches again when the refresh rule says the shown page is due; only a shown page is refreshed. */
    fun onResume() {
        val fetchedAt = timeLastFetched ?: return
        refreshUseCase.checkRefresh(fetchedAt) { refresh() }
    }

    override fun onEvent(event: InteractionEvent) {
        when (event) {
            is LifecycleEvent -> if (event.event.targetState == Lifecycle.State.RESUMED) onResume()
            is OpenLinkEvent -> when (val link = event.link) {
                is RefreshLink -> refresh()
                // The first business link of the payload is the one opened.
                is AppCoreRendererLink ->
                    link.payload.map { it.data }.filterIsInstance<Link>().firstOrNull()?.let { onLinkClicked(it) }
                is IntentLink -> Unit
            }
        }
    }

    /** Sends the link's Optimizely action, then shares the page or opens the link. */
    open fun onLinkClicked(link: Link) {
        link.trackers.firstOrNull { it.type == "optimizely_v1" }?.payload?.get("action_name")
            ?.let { optimizelyService.sendEvent(it) }
        when (link.presentation) {
            NoPresentation -> Unit
            SharePresentation -> page?.metadata?.let { metadata ->
                shareNavigator.navigate(UIDestination.Share(metadata.name, metadata.shareUrl ?: link.url))
            }
            else -> navigator.navigate(link)
        }
    }

    fun onContentViewed(trackers: List<Tracker>) {
        trackingService.trackPageView(trackers)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
