/*
 * Drives an article screen. fetch loads content through FetchContentUseCase and publishes Loading,
 * then Fetched, ResolvedLink or Error to state, recording trackers and the share payload along the
 * way. A response that is only a resolved link triggers a second fetch of its destination before
 * the UI sees it. Clicks become navigation directions pushed through clicks, while view, swipe and
 * track events go to tracking, Optimizely and the rating prompt. setShareProvider must be called
 * before fetch, and fetch before onComponentClick or refresh, because these read lateinit fields.
 */
package uk.co.quarator.chrysalis.article.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider
import uk.co.quarator.chrysalis.article.model.ViewContract
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.core.util.OpenForTesting
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener
import uk.co.quarator.rubik.baseui.util.OnActiveLiveData
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.usecase.BaseResponse
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request
import uk.co.quarator.rubik.content.usecase.ResolverResponse
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.CurrentTime

@OpenForTesting
class ArticleViewModel @Inject constructor(
    private val contentUseCase: FetchContentUseCase,
    private val scheduler: RxJavaScheduler,
    private val directionsMapperFactory: ArticleDirectionsMapperFactory,
    private val trackingService: TrackingService,
    private val optimizelyService: OptimizelyService,
    private val currentTime: CurrentTime,
    private val refreshUseCase: RefreshUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val ratingPromptService: RatingPromptService
) : ViewModel(), OnViewedListener {

    /**
     * Stores the construction time as the article's first-viewed time, once per view model
     * instance.
     */
    init {
        preferencesRepository.setArticleFirstViewedTime(currentTime.time())
    }

    private lateinit var shareProvider: ArticleShareProvider
    /**
     * Keeps the last non-null share URL; a later response without one leaves the old value in
     * place.
     */
    var shareUrl: String? = null

    private lateinit var contentId: String
    private var contentResponse: ContentResponse? = null

    private val disposables = CompositeDisposable()

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    private val mutableTopLevelTrackers = OnActiveLiveData<List<Tracker>>()

    val topLevelTrackers: LiveData<List<Tracker>> = mutableTopLevelTrackers

    private val mutableRelatedStoryTrackers = OnActiveLiveData<List<Tracker>>()
    val relatedStoryTrackers: LiveData<List<Tracker>> = mutableRelatedStoryTrackers

    /**
     * A PublishSubject keeps no history, so directions emitted before a subscriber attaches are
     * lost.
     */
    val clicks: Subject<NavDirections> = PublishSubject.create()

    fun setShareProvider(shareProvider: ArticleShareProvider) {
        this.shareProvider = shareProvider
    }

    fun fetch(id: String) {
        // The id is kept so refresh can repeat the fetch and onComponentClick can build its
        // directions mapper.
        contentId = id
        val observable = contentUseCase.fetchContentItems(Request(id))

        // doOnSubscribe and doOnNext sit upstream of subscribeOn, so showLoading and
        // handleResponse run on the io thread, which is why they post LiveData values instead of
        // setting them. Only the first-level response passes through handleResponse, so content
        // fetched through a resolved link reaches the UI without updating trackers or the share
        // payload.
        disposables.add(
            observable
                .doOnSubscribe { showLoading() }
                .doOnNext { handleResponse(it) }
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .flatMap { resolveResponse(it) }
                .subscribe({ response ->
                    val contract =
                        when (response) {
                            is ContentResponse -> ViewContract.Fetched(response.items, currentTime.time())
                            is ResolverResponse -> ViewContract.ResolvedLink(response.resolvedLink.destination.uri)
                            else -> {
                                // RxJava routes an exception thrown in the success lambda to the
                                // error lambda, so an unhandled response type ends as the generic
                                // error.
                                Timber.e("This BaseResponse implementation (${response::class.java}) is not handled by this method. Please handle it. ")
                                throw RuntimeException()
                            }
                        }
                    // Values from the resolve stream can arrive on the io thread, so the state is
                    // posted rather than set.
                    mutableState.postValue(contract)
                }, { error -> handleError(error) })
        )
    }

    // Fetches the destination of a resolved link; on failure the original response is passed on.
    private fun resolveResponse(baseResponse: BaseResponse): Observable<BaseResponse> {
        // Non-resolver responses pass through unchanged; for example, a ContentResponse still
        // becomes Fetched.
        if (baseResponse !is ResolverResponse) return Observable.just(baseResponse)

        // The inner fetch can emit on the io thread even though flatMap is downstream of
        // observeOn(ui).
        return contentUseCase.fetchContentItems(Request(baseResponse.resolvedLink.destination.uri))
            .doOnError(ResolveErrorLogger.instance)
            .subscribeOn(scheduler.io())
            .onErrorReturn(ErrorFallbackResponse(baseResponse))
    }

    /**
     * Returns null and leaves the payload untouched until a ContentResponse has arrived; the share
     * link falls back to an empty string when the metadata has no share URL.
     */
    fun updateSharePayload(): Unit? =
        contentResponse?.let { response ->
            shareProvider.payload = ArticleShareProvider.Payload(
                title = response.metadata.name,
                shareLink = response.metadata.shareUrl.orEmpty()
            )
        }

    private fun showLoading() {
        // Clears the previous article's payload while the new content loads.
        shareProvider.payload = null
        mutableState.postValue(ViewContract.Loading)
    }

    private fun handleResponse(response: BaseResponse) {
        if (response is ContentResponse) {
            this.contentResponse = response
            setTopLevelTrackers(response.trackers)
            setRelatedStoryTrackers(
                    collectPromoTrackers(response.items.filterIsInstance<SmallHorizontalPromoCard>())
            )
            updateSharePayload()
            response.metadata.shareUrl?.let {
                shareUrl = it
            }
        }
    }

    /**
     * This is called from the subscriber after observeOn(ui), so state is set directly. An
     * IOException maps to the network message; anything else, including null, maps to the generic
     * one.
     */
    fun handleError(error: Throwable?) {
        when (error) {
            is IOException -> mutableState.value = ViewContract.Error(R.string.error_network)
            else -> mutableState.value = ViewContract.Error(R.string.error_other)
        }
        shareProvider.payload = null
    }

    /**
     * Flattens each card's link payloads in item order; with no cards, the result is an empty
     * list.
     */
    private fun collectPromoTrackers(items: List<SmallHorizontalPromoCard>): List<Tracker> {
        val trackerList = mutableListOf<Tracker>()
        items.forEach { item ->
            trackerList.addAll(item.link.payloads)
        }
        return trackerList
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every fetch subscription so no callback posts to this view model after it is
        // cleared.
        disposables.clear()
    }

    fun onComponentClick(click: PluginItemEvent.ItemClickEvent) {
        // A new mapper is built for each click from the id of the last fetch.
        val mapper = directionsMapperFactory.create(contentId)
        val payload = click.payload
        sendOptimizelyEvent(payload)
        // A null result from map means the click causes no navigation.
        mapper.map(payload, click.view)?.let {
            clicks.onNext(it.navDirections)
        }
    }

    override fun onContentViewed(trackers: List<Tracker>) {
        trackingService.trackPageView(trackers)
        ratingPromptService.onPageViewed()
    }

    /**
     * Restores the share payload for already loaded content and may reload it if checkRefresh
     * decides it is stale.
     */
    fun onResume() {
        updateSharePayload()
        refreshArticle()
    }

    fun onTrackEvent(event: PluginItemEvent.TrackEvent) {
        // Only trackers of type "ati_v2" are forwarded; all other types are dropped.
        if (event.tracker.type == "ati_v2") {
            trackingService.trackUserActionAtiV2(event.tracker.payloads)
        }
    }

    private fun sendOptimizelyEvent(componentLink: Link) {
        // Only the first optimizely tracker is used, and nothing is sent when it has no
        // action_name value.
        val tracker = componentLink.payloads.firstOrNull { it.type == "optimizely_v1" }
        tracker?.let {
            (it.payloads["action_name"] as String?)?.let { actionName ->
                optimizelyService.sendEvent(actionName)
            }
        }
    }

    fun refreshArticle() {
        // Only a Fetched state carries a fetch time, so Loading, Error or ResolvedLink states
        // never lead to a refresh; checkRefresh decides whether to run the lambda.
        if (state.value is ViewContract.Fetched) {
            val timeLastFetched = (state.value as ViewContract.Fetched).timeLastFetched
            refreshUseCase.checkRefresh(timeLastFetched) {
                refresh()
            }
        }
    }

    fun refresh() {
        fetch(contentId)
    }

    private fun setRelatedStoryTrackers(value: List<Tracker>) {
        // Skips posting when the list equals the current value, so observers are not notified
        // again for identical trackers.
        if (relatedStoryTrackers.value != value) {
            mutableRelatedStoryTrackers.postValue(value)
        }
    }

    fun sendUserSwipeEvent(swipeEventCategory: String, swipeEventAction: String) {
        // Both values must be non-empty; otherwise no event is sent.
        if (swipeEventCategory.isNotEmpty() && swipeEventAction.isNotEmpty()) {
            val swipeEvent = mapOf(
                "event_category" to swipeEventCategory,
                "event_action" to swipeEventAction
            )

            trackingService.trackUserActionAtiV2(swipeEvent)
        }
    }

    private fun setTopLevelTrackers(value: List<Tracker>) {
        if (topLevelTrackers.value != value) {
            mutableTopLevelTrackers.postValue(value)
        }
    }

    /**
     * Serves as the onErrorReturn handler: it logs the failure and substitutes the
     * ResolverResponse it was built with, so the screen shows ResolvedLink instead of Error.
     */
    private class ErrorFallbackResponse(private val response: BaseResponse) : (Throwable) -> BaseResponse {
        override fun invoke(error: Throwable): BaseResponse {
            Timber.e(error, "ABL Returned something we can't deserialize probably.")
            return response
        }
    }

    /**
     * Holds no state, so one shared instance serves every resolve call.
     */
    private class ResolveErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Timber.e(error, "Method resolveResolverResponse failed.")
        }

        companion object {
            val instance = ResolveErrorLogger()
        }
    }
}
