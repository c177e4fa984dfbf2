package uk.co.quarator.chrysalis.index.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import timber.log.Timber
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.track.trackPageView
import uk.co.quarator.chrysalis.index.R
import uk.co.quarator.chrysalis.index.common.model.ViewContract
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.nswapps.presevents2model.RubikLinkMapper
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.ResolverResponseRubik
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * The rubik index screens' shared model (videos, topics, World Service): [state] is Loading, then the
 * page fetched through the use case on the io scheduler, a resolved link, or the error. Item clicks
 * go through the screen's [DirectionsMapper] to [clicks]; a viewed page is tracked.
 */
abstract class AbstractRubikIndexViewModel(
    private val contentUseCase: FetchRubikContentUseCase,
    private val scheduler: RxJavaScheduler,
    private val trackingService: TrackingService,
    private val directionsMapper: DirectionsMapper,
    private val currentTime: CurrentTime,
    private val refreshUseCase: RefreshUseCase,
    private val optimizelyService: OptimizelyService,
    private val monitoringContext: MonitoringContext
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var url: String? = null

    private val mutableState = MutableLiveData<ViewContract>()
    val state: LiveData<ViewContract> = mutableState

    val clicks: Subject<NavDirections> = PublishSubject.create()

    fun fetch(url: String) {
        this.url = url
        mutableState.value = ViewContract.Loading
        disposables.add(
            contentUseCase.fetchContentItems(url, false, monitoringContext)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribe({ mutableState.value = toContract(it) }, { handleError(it) })
        )
    }

    /**
     * A page of content with the time it was fetched and its swipeable groups; the resolver's link
     * as the business link the navigators take; a page form this model does not know is an error.
     */
    private fun toContract(response: RubikBaseResponse): ViewContract =
        (response as? ContentResponseRubik)?.let {
            ViewContract.Fetched(it.items, currentTime.time(), it.swipeableContentRubiks)
        } ?: (response as? ResolverResponseRubik)?.let { RubikLinkMapper().mapLink(it.resolvedLink, null) }
            ?.let { ViewContract.ResolvedLink(it) }
            ?: run {
                Timber.e("Response ${response::class.java} is not handled by this index")
                ViewContract.Error(R.string.error_other)
            }

    private fun handleError(error: Throwable) {
        Timber.e(error, "Index fetch failed")
        mutableState.value = ViewContract.Error(
            if (error is IOException) R.string.error_network else R.string.error_other
        )
    }

    /**
     * Fetches again when the refresh rule says the fetched page is due; only a fetched page is
     * refreshed.
     */
    fun onResume() {
        val fetched = state.value as? ViewContract.Fetched ?: return
        refreshUseCase.checkRefresh(fetched.timeLastFetched) { refresh() }
    }

    fun refresh() {
        url?.let { fetch(it) }
    }

    fun onContentViewed(trackers: List<Tracker>) {
        trackingService.trackPageView(trackers)
    }

    /**
     * Sends the link's Optimizely action, then its directions (if the screen maps its presentation).
     */
    open fun onLinkClicked(link: Link) {
        sendOptimizelyEvent(link)
        directionsMapper.map(link, swipeableContent())?.let { clicks.onNext(it) }
    }

    protected fun swipeableContent() = (state.value as? ViewContract.Fetched)?.swipeableContentRubiks

    protected fun sendOptimizelyEvent(link: Link) {
        link.trackers.firstOrNull { it.type == "optimizely_v1" }?.payload?.get("action_name")
            ?.let { optimizelyService.sendEvent(it) }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
