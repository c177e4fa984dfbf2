package uk.co.quarator.chrysalis.article.ui.nativeorweb

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.service.ArticlePagerData
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.service.ViewContract
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.telemetry.model.HttpMethod
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/**
 * Decides how one article page is shown: while the pager's load of the page runs it is loading; a
 * page of content is shown natively (a viewed page for the rating prompt, and the time the first
 * article was viewed is kept); a page the resolver answers with a link is shown as that web page;
 * a failed load shows the error model and is reported to monitoring. Retry loads the page again.
 */
class ArticleLoaderViewModel @Inject constructor(
    private val articlePagerService: ArticlePagerService,
    private val preferencesRepository: PreferencesRepository,
    private val ratingPromptService: RatingPromptService,
    private val currentTime: CurrentTime,
    private val monitoringService: MonitoringService,
    private val dispatcherProvider: DispatcherProvider,
    private val modelToAppCoreMapper: ModelToAppCoreMapper,
) : ViewModel() {

    sealed class LoaderState {
        data object Loading : LoaderState()
        data object Native : LoaderState()
        data class Web(val url: String) : LoaderState()
        data class Failed(val content: ScreenContentType) : LoaderState()
    }

    private val stateData = MutableLiveData<LoaderState>()
    val state: LiveData<LoaderState> get() = stateData

    private var pagerId: String? = null
    private var contentId: String? = null
    private var articleState: ArticlePagerData.ArticleState? = null
    private val pageObserver = Observer<ViewContract> { onPageState(it) }

    /** Follows the page's state in the pager; a page the pager has not loaded yet is loaded. */
    fun load(pagerId: String, contentId: String) {
        if (this.pagerId == pagerId && this.contentId == contentId) return
        articleState?.state?.removeObserver(pageObserver)
        this.pagerId = pagerId
        this.contentId = contentId
        val page = articlePagerService.getArticleState(pagerId, contentId)
        articleState = page
        val loaded = page.state.value != null
        page.state.observeForever(pageObserver)
        if (!loaded) articlePagerService.loadArticle(pagerId, contentId)
    }

    fun retry() {
        val pagerId = pagerId ?: return
        val contentId = contentId ?: return
        articlePagerService.fetchArticle(pagerId, contentId)
    }

    private fun onPageState(contract: ViewContract) {
        stateData.value = when (contract) {
            ViewContract.Loading -> LoaderState.Loading
            is ViewContract.FetchedAppCore -> {
                ratingPromptService.onPageViewed()
                preferencesRepository.setArticleFirstViewedTime(currentTime.time())
                LoaderState.Native
            }
            is ViewContract.ResolvedLink -> LoaderState.Web(contract.uri)
            is ViewContract.Error -> {
                val url = contentId.orEmpty()
                viewModelScope.launch(dispatcherProvider.io()) {
                    monitoringService.reportNetworkFetchFailure(null, url, MonitoringContext.ARTICLE, HttpMethod.GET)
                }
                LoaderState.Failed(modelToAppCoreMapper.mapErrorToScreenContentType(contract.error))
            }
        }
    }

    override fun onCleared() {
        articleState?.state?.removeObserver(pageObserver)
        super.onCleared()
    }
}
