/*
 * Serves a JSON feed from a local HttpServer and runs VerticalVideoViewModel against it, using the
 * interactor and repository from UseCaseModule. Both Rx schedulers are trampoline, so
 * FetchVideoContent finishes within onAction and the events are already collected when load
 * returns. The tests check that the first event is Loading and the last is either the fetched
 * items or, when the server answers 500, an Error.
 */
package uk.co.quarator.chrysalis.verticalvideo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.verticalvideo.di.UseCaseModule
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIAction
import uk.co.quarator.chrysalis.verticalvideo.ui.model.UIEvent
import uk.co.quarator.chrysalis.verticalvideo.ui.model.VerticalVideoItem
import uk.co.quarator.chrysalis.verticalvideo.viewmodel.VerticalVideoViewModel

/** Job: the vertical video screen loads its feed's portrait videos (Loading, then the videos or the error). */
@RunWith(RobolectricTestRunner::class)
class VerticalVideoLoadingTest {

    /**
     * HTTP status the server sends. A test sets it before load to make the fetch fail.
     */
    private var status = 200
    /**
     * Port 0 lets the system pick a free port, read later from server.address. Backlog 0 uses the
     * system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/feed") { exchange ->
            val body = FEED.toByteArray()
            // The same body is sent even with status 500, and the length header matches it
            // exactly.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun load(): List<UIEvent> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Built through the module's provider methods on the application context.
        val interactor = UseCaseModule.providesVerticalVideoInteractor(UseCaseModule.provideVerticalVideoRepository(context))
        val scheduler = object : RxJavaScheduler {
            override fun io() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
        }
        val viewModel = VerticalVideoViewModel(interactor, scheduler)
        val events = mutableListOf<UIEvent>()
        // Observing starts before the action, so Loading is recorded along with later events.
        viewModel.uiEvents.observeForever { events += it }
        // With these arguments, the expected item's image URL has {width} replaced by 640, one of
        // the feed's listed widths.
        viewModel.onAction(UIAction.FetchVideoContent("http://127.0.0.1:${server.address.port}/feed", 500, 320))
        return events
    }

    @Test
    fun theFeedsPortraitVideosArrivePlayableWithTeasersSizedToTheScreen() {
        val events = load()
        assertEquals(UIEvent.Loading, events.first())
        // Every expected field comes from the feed: source id, image URL with 640 substituted,
        // duration 61000, episodePid, title and producer.
        val item = VerticalVideoItem("p0vid1", "https://img.example/640/clip.jpg", 61_000L, "e1", "Clip title", "Producer")
        assertEquals(UIEvent.FetchedVideoData(listOf(item)), events.last())
    }

    @Test
    fun aFeedThatFailsAndHasNoBundledCopyIsAnError() {
        // A server error makes the load end in an Error event after Loading.
        status = 500
        val events = load()
        assertEquals(UIEvent.Loading, events.first())
        assertTrue(events.last() is UIEvent.Error)
    }

    private companion object {
        /**
         * One VideoPortraitStory whose image URL template holds a {width} token and three allowed
         * widths.
         */
        const val FEED = """{"type":"ContentResponse","metadata":{"name":"vv","lastUpdated":0},"trackers":[],"items":[
            {"type":"VideoPortraitStory","id":"s1","url":"/news/av/s1","text":"Story text",
             "media":{"type":"Media","source":{"id":"p0vid1","type":"VIDEO","isLive":false,"canAutoPlay":true,"duration":61000,"episodePid":"e1"},
               "image":{"source":{"url":"https://img.example/{width}/clip.jpg","sizingMethod":{"type":"SPECIFIC_WIDTHS","widthToken":"{width}","widths":[320,640,976]}}},
               "metadata":{"title":"Clip title","producer":"Producer"}}}]}"""
    }
}
