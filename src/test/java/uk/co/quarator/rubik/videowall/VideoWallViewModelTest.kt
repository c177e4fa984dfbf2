package uk.co.quarator.rubik.videowall

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import uk.co.quarator.rubik.legacybridgeinteractor.ContentUseCases
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel

/**
 * Job: the video wall's view model lists the wall's videos fetched from the content server, the
 * wall's own video first; a wall that cannot be fetched lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
class VideoWallViewModelTest {
    private val server = ContentServer.start()

    @After
    fun tearDown() = server.close()

    private fun request(id: String): VideoWallViewModel {
        val model = VideoWallViewModel(ContentUseCases(ApplicationProvider.getApplicationContext(), server).videoWall(), VideoWallModelMapper())
        model.itemId = id
        model.requestItems()
        val deadline = System.currentTimeMillis() + 3_000
        while (model.items.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model
    }

    @Test
    fun listsTheWallsVideos() {
        val items = request("/cps/news/av/video_wall").items.value!!
        assertEquals(listOf("p0wall001", "p0stand07", "p0stand08"), items.map { it.id })
        assertEquals("Watch: today's videos", items[0].headline)
    }

    @Test
    fun missingWallListsNothing() {
        assertEquals(null, request("/cps/news/av/no_such_wall").items.value)
    }
}
