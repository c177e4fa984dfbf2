/*
 * Backs a search screen by loading cold-state topics into LiveData, passing search requests
 * straight to the network service, and resolving a tapped result's URL into navigation data held
 * in a StateFlow. When topic loading or link resolution fails, the error goes to
 * sendTelemetryError, which sends a JSON error event on the IO dispatcher. The navigation value
 * stays set until resetNavigationState clears it, so the UI should clear it after navigating.
 */
package uk.co.quarator.chrysalis.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.URL
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.quarator.chrysalis.core.asCoroutine
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProvider
import uk.co.quarator.chrysalis.search.model.NavigationData
import uk.co.quarator.chrysalis.search.model.ViewContract
import uk.co.quarator.chrysalis.search.network.SearchNetworkService
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.LinkSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.ResolveLinkParams
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.corearch.OpenForTesting
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.nswapps.telemetry.model.MonitoringEvent
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.search.models.ResultClickData
import uk.co.quarator.search.remote.Request

@OpenForTesting
class SearchViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    @param:Named("SearchTopics") private val searchTopicsListProvider: SearchTopicsListProvider,
    private val monitoringService: MonitoringService,
    private val appConfigUseCase: AppConfigUseCase,
    @param:Named("SearchRequest") private val searchNetworkService: SearchNetworkService,
    private val resolveLinkUseCase: ResolveLinkUseCase,
) : ViewModel() {

    /**
     * Holds the current topics load so that a later call can cancel it first.
     */
    private var coldStateJob: Job? = null

    private val mutableLinkResolver = MutableStateFlow<NavigationData?>(null)
    val linkResolver = mutableLinkResolver.asStateFlow()

    private val mutableColdState = MutableLiveData<ViewContract>()
    val coldState: LiveData<ViewContract> = mutableColdState

    fun fetchColdStateTopics() {
        // Cancelling the earlier load stops a slow, stale result from overwriting the state of the
        // newer request.
        coldStateJob?.cancel()
        coldStateJob = viewModelScope.launch {
            mutableColdState.value = ViewContract.Loading
            // On failure no new state is posted, so coldState stays at Loading and only telemetry
            // records the error.
            searchTopicsListProvider.getColdStateTopics().fold(
                onSuccess = { result ->
                    mutableColdState.value = ViewContract.Fetched(result.items, result.trackers)
                },
                onFailure = {
                    sendTelemetryError(it)
                },
            )
        }
    }

    /**
     * Delegates directly, adding no state, scope or error handling of its own.
     */
    fun makeSearchRequest(request: Request) =
        searchNetworkService.makeSearchRequest(request)

    fun performResolution(resultClickData: ResultClickData) {
        viewModelScope.launch {
            try {
                // Resolution runs on Dispatchers.IO directly rather than through
                // dispatcherProvider, so tests that swap the provider do not affect this call.
                val resolvedRequest = withContext(Dispatchers.IO) {
                    resolveLinkUseCase.execute(
                        ResolveLinkParams(resultClickData.url, LinkSource.Search),
                    ).asCoroutine()
                }
                // Set after withContext returns, so the update happens on the viewModelScope
                // dispatcher and pairs the resolved target with the clicked result's identifier.
                mutableLinkResolver.value =
                    NavigationData(resolvedRequest, resultClickData.identifier)
            } catch (e: Exception) {
                // If resolving fails, report the error
                sendTelemetryError(e)
            }
        }
    }

    /**
     * Clearing to null lets collectors tell that the last navigation was consumed.
     */
    fun resetNavigationState() {
        mutableLinkResolver.value = null
    }

    /**
     * The event's requestUrl is always the configured cold-state topics URL, even for
     * link-resolution errors.
     */
    suspend fun sendTelemetryError(error: Throwable) {
        withContext(dispatcherProvider.io()) {
            monitoringService.sendMonitoringEvent(
                MonitoringEvent.JsonError(
                    requestUrl = URL(appConfigUseCase.getAppConfig().searchColdStateTopicsUrl),
                    appContext = MonitoringContext.ALL_NEWS,
                    errorReason = error.localizedMessage?.take(MAXIMUM_ERROR_MESSAGE_LENGTH)
                        ?: DEFAULT_ERROR_MESSAGE,
                ),
            )
        }
    }

    companion object {
        const val DEFAULT_ERROR_MESSAGE = "missing"
        /**
         * A 500-character localized message is cut to its first 350 characters; a null message is
         * sent as DEFAULT_ERROR_MESSAGE.
         */
        const val MAXIMUM_ERROR_MESSAGE_LENGTH = 350
    }
}
