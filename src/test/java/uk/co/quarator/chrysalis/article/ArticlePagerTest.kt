/*
 * Tests `ArticlePagerViewModel` with a real `ArticlePagerService` fed by a fake use case. The view
 * model registers its pages' ids under its `pagerId`, the service loads each id into a
 * per-position state, and the view model derives share details from what loaded. Loads run on
 * trampoline schedulers and the looper is idled before reading. Tracking calls are collected in
 * `events`.
 */
package uk.co.quarator.chrysalis.article

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.android.error.data.ErrorHandler
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.service.ShareableItem
import uk.co.quarator.chrysalis.core.service.ViewContract
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext

/** Job: the article pager (its pages' loads, share state per page, the swipe event it reports). */
@RunWith(RobolectricTestRunner::class)
class ArticlePagerTest {

    /**
     * Every event the view model sends, compared as a whole list in the swipe test.
     */
    private val events = mutableListOf<Event>()
    private val tracking = object : TrackingService {
        override fun setEnabled(enabled: Boolean) = Unit
        override fun track(event: Event) { events += event }
    }
    private val scheduler = object : RxJavaScheduler {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }
    private val useCase = object : FetchBusinessResponseUseCase {
        override fun fetchContentItems(request: String, monitoringContext: MonitoringContext, failOnUnrecognisedItems: Boolean): Observable<StandardResponseModel> =
            if (request == "broken") Observable.error(IOException("offline"))
            else Observable.just(ContentResponse(emptyList(), ResponseMetadata(name = "Story $request", lastUpdated = Instant.fromEpochMilliseconds(0), shareUrl = "https://example.com/$request".takeIf { request != "noshare" }), emptyList()))
    }
    /**
     * Every failure maps to `GENERIC`, which the failed page's state must carry.
     */
    private val service = ArticlePagerService(useCase, scheduler, CurrentTime(), object : ErrorHandler {
        override fun mapError(error: Throwable?) = AppError.GENERIC
    })

    @Test
    fun pagesLoadAndShareTheirTitleAndAddress() {
        val viewModel = ArticlePagerViewModel(service, tracking)
        // Registers the ids in order, so positions 0, 1 and 2 are "a1", "noshare" and "broken".
        viewModel.registerAllPages(arrayOf("a1", "noshare", "broken"))
        // Loads go through the service with the view model's pager id, the same id the state
        // lookups below use.
        listOf("a1", "noshare", "broken").forEach { service.loadArticle(viewModel.pagerId, it) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ShareableItem.CanShare("Story a1", "https://example.com/a1"), viewModel.getShareableItemForPosition(0))
        assertTrue(service.getArticleState(viewModel.pagerId, 0).state.value is ViewContract.FetchedAppCore)
        // A loaded page whose share URL is null cannot be shared.
        assertEquals(ShareableItem.CanNotShare, viewModel.getShareableItemForPosition(1))
        // The failed page's state is the handler's mapped error, and it cannot be shared either.
        assertEquals(ViewContract.Error(AppError.GENERIC), service.getArticleState(viewModel.pagerId, 2).state.value)
        assertEquals(ShareableItem.CanNotShare, viewModel.getShareableItemForPosition(2))
    }

    @Test
    fun aSwipeIsReportedOnlyWithItsCategoryAndAction() {
        val viewModel = ArticlePagerViewModel(service, tracking)
        // A swipe with an empty category is not sent; only the "article" swipe yields one Action
        // with an `ati_v2` payload holding exactly the category and action.
        viewModel.sendUserSwipeEvent("", "swipe")
        viewModel.sendUserSwipeEvent("article", "swipe")
        assertEquals(
            listOf(Event.Action(listOf(Event.Payload("ati_v2", mapOf("event_category" to "article", "event_action" to "swipe"))))),
            events,
        )
    }
}
