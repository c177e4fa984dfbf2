/*
 * Runs the worker that OfflineSyncWorkerFactory creates for OfflineSyncWorker, using a
 * FetchBusinessResponseUseCase that records each request and fails on demand. The factory is given
 * one feed, /feed. Fetching it returns feed, whose promos lead to story requests. Every other
 * request returns feed with no items, so the sync stops after one level. The tests check the order
 * and flags of the fetches, and which failures give success or retry.
 */
package uk.co.quarator.chrysalis.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.sync.factory.OfflineSyncWorkerFactory
import uk.co.quarator.chrysalis.sync.worker.OfflineSyncWorker
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.HierarchicalCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.SimpleCollection
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.StoryPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.BrowserWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.time.Instant

/** The offline sync job: the worker the factory makes fetches each feed, then the stories it promotes. */
@RunWith(RobolectricTestRunner::class)
class OfflineSyncWorkerTest {

    /**
     * Each fetch as (request, failOnUnrecognisedItems), in call order.
     */
    private val fetched = mutableListOf<Pair<String, Boolean>>()
    /**
     * Requests listed here answer with an IOException whose message is the request.
     */
    private val failing = mutableSetOf<String>()

    /**
     * Four promos in two collection types. The first test expects /a, /b and /broken to be
     * requested in collection order, and /web, with its BrowserWebPresentation, never to be
     * requested.
     */
    private val feed = ContentResponse(
        contentItems = listOf(
            HierarchicalCollection(listOf(promo("/a", SingleRendererPresentation(true)), promo("/web", BrowserWebPresentation))),
            SimpleCollection(listOf(promo("/b", SwipePresentation("b", "g", emptyList())), promo("/broken", SingleRendererPresentation(false))), false, null),
        ),
        metadata = ResponseMetadata(name = "home", lastUpdated = Instant.fromEpochMilliseconds(0)),
        trackers = emptyList(),
    )

    private val fetchUseCase = object : FetchBusinessResponseUseCase {
        override fun fetchContentItems(
            request: String,
            monitoringContext: MonitoringContext,
            failOnUnrecognisedItems: Boolean,
        ): Observable<StandardResponseModel> {
            // Fails the run if the worker fetches without the OFFLINE_SYNC monitoring context.
            assertEquals(MonitoringContext.OFFLINE_SYNC, monitoringContext)
            fetched += request to failOnUnrecognisedItems
            if (request in failing) return Observable.error(IOException(request))
            // Requests other than /feed get an empty copy, so story pages add no further fetches.
            return Observable.just(if (request == "/feed") feed else feed.copy(contentItems = emptyList()))
        }
    }

    @Test
    fun syncFetchesFeedsThenTheirOpenableStories() {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(
            listOf("/feed" to false, "/a" to true, "/b" to true, "/broken" to true),
            fetched,
        )
    }

    @Test
    fun failedStoryIsSkippedButFailedFeedRetries() {
        // A failing story still lets the run succeed.
        failing += "/broken"
        assertEquals(ListenableWorker.Result.success(), runWorker())
        failing += "/feed"
        // Once the feed itself fails, the result is retry; /broken is still failing in this run
        // too.
        assertEquals(ListenableWorker.Result.retry(), runWorker())
    }

    private fun runWorker(): ListenableWorker.Result {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The lambda supplies the list of feeds: one entry, /feed.
        val factory = OfflineSyncWorkerFactory(fetchUseCase) { listOf("/feed") }
        // Runs each task on the calling thread.
        val direct = Executor { it.run() }
        // The direct executor, Dispatchers.Unconfined and a task executor over the same direct
        // executor start the worker's work on the test thread.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _, _, _ -> SettableFuture.create() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create() },
        )
        // createWorker is called with the class name, and the result is cast to CoroutineWorker so
        // doWork can be called directly inside runBlocking.
        val worker = factory.createWorker(context, OfflineSyncWorker::class.java.name, params) as CoroutineWorker
        return runBlocking { worker.doWork() }
    }

    /**
     * Sets only style, language, url and a Link from url to url with the given presentation. The
     * remaining six arguments are null.
     */
    private fun promo(url: String, presentation: Presentation) = StoryPromo(
        StoryPromo.Style.LARGE_PROMO_CARD, "en", url, Link(url, url, presentation),
        null, null, null, null, null, null,
    )
}
