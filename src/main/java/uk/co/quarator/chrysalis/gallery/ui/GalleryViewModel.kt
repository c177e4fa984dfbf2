/*
 * View model with two views of the gallery: fetch writes ViewContract values to state, and
 * updateUIState turns a contract into the three flows merged into uiState for the renderer.
 * Nothing inside links the two, so the renderer changes only when a caller observes state and
 * passes each value to updateUIState. contentId remembers the last fetch for refresh events.
 */
package uk.co.quarator.chrysalis.gallery.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.appcore.renderer.integrations.AppCoreScreenUIState
import uk.co.quarator.appcore.renderer.integrations.AppCoreUIStateHolder
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.gallery.model.ViewContract
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResolverResponse
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.presmapping.appcore.RendererClient
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/**
 * The picture gallery's state: fetches the gallery's content (Loading, then its items or the
 * failure) and turns each state into what the renderer shows (refreshing, the items as appcore
 * models, or the error model; a failure is a connection error when the fetch could not reach the
 * server). A refresh link fetches the gallery again.
 */
class GalleryViewModel @Inject constructor(
    private val fetchBusinessResponseUseCase: FetchBusinessResponseUseCase,
    private val rxJavaScheduler: RxJavaScheduler,
    private val modelToAppCoreMapper: ModelToAppCoreMapper,
) : ViewModel(), AppCoreUIStateHolder {

    /**
     * Holds each fetch's subscription so onCleared can cancel any still running; repeated fetches
     * add more and none is removed early.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until the first fetch, so a refresh link before then does nothing.
     */
    private var contentId: String? = null

    private val stateData = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> get() = stateData

    override val isRefreshing = MutableStateFlow(false)
    override val scrollToTop = MutableStateFlow(false)
    override val screenContentType = MutableStateFlow<ScreenContentType>(ScreenContentType.Empty)
    /**
     * Must stay after the three flows it combines: property initialisers run in order, and before
     * them the flows would still be null.
     */
    override val uiState: StateFlow<AppCoreScreenUIState> =
        combineFlowsToStateWithScope(isRefreshing, scrollToTop, screenContentType, viewModelScope)

    /** The picture the gallery was opened on ([selectedId]) does not change what is fetched. */
    fun fetch(contentId: String, selectedId: String) {
        this.contentId = contentId
        // Set synchronously with setValue, which must run on the main thread, so fetch must be
        // called there.
        stateData.value = ViewContract.Loading
        // The fetch runs on the io scheduler and results arrive on the ui scheduler, because the
        // callbacks also call setValue.
        disposables.add(
            fetchBusinessResponseUseCase.fetchContentItems(contentId, MonitoringContext.ARTICLE)
                .subscribeOn(rxJavaScheduler.io())
                .observeOn(rxJavaScheduler.ui())
                .subscribe(
                    { response ->
                        stateData.value = when (response) {
                            is ContentResponse -> ViewContract.Fetched(response.contentItems)
                            // An answer that only resolves to another link holds no pictures.
                            is ResolverResponse -> ViewContract.Failure(IllegalStateException("No gallery content for $contentId"))
                        }
                    },
                    { error -> stateData.value = ViewContract.Failure(error) },
                ),
        )
    }

    /**
     * Loading only raises the refresh flag and leaves the shown content. Fetched maps the items
     * for the NEWS client. Failure maps an IOException to NO_CONNECTION and anything else to
     * GENERIC, including the IllegalStateException from a ResolverResponse.
     */
    fun updateUIState(contract: ViewContract) {
        when (contract) {
            ViewContract.Loading -> isRefreshing.value = true
            is ViewContract.Fetched -> {
                screenContentType.value = ScreenContentType.Loaded(modelToAppCoreMapper.map(contract.contentData, RendererClient.NEWS))
                isRefreshing.value = false
            }
            is ViewContract.Failure -> {
                val error = if (contract.error is IOException) AppError.NO_CONNECTION else AppError.GENERIC
                screenContentType.value = modelToAppCoreMapper.mapErrorToScreenContentType(error)
                isRefreshing.value = false
            }
        }
    }

    override fun onEvent(event: InteractionEvent) {
        if (event is OpenLinkEvent && event.link is RefreshLink) {
            // The selected id goes in empty because fetch ignores it; the refetch sets state back
            // to Loading first.
            contentId?.let { fetch(it, "") }
        }
    }

    override fun onCleared() {
        // Disposes pending subscriptions so that no callback writes state after the view model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }
}
