/*
 * Covers three parts of video wall playback. VideoWallPlayRequestCreator turns a MediaItem and a
 * headline into an on-demand video play request, and asks an AVStatisticsProviderFactory for stats
 * keyed by the item's ids and the headline. VODPlayRequestBuilder passes the product name and
 * version to the identifier creator factory. VideoWallMediaPlayer registers listeners on an SMP
 * and reports state and the loaded item from their callbacks. SMP, the binder and the stats
 * provider are dynamic proxies; the SMP proxy keeps the first argument of each add method so the
 * test can fire callbacks itself.
 */
package uk.co.quarator.chrysalis.videowall

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer_Factory
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayRequestCreator_Factory
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.video.MediaContentIdentifierCreatorFactory
import uk.co.quarator.smpan.video.ProductName
import uk.co.quarator.smpan.video.ProductVersion
import uk.co.quarator.smpan.video.VODPlayRequestBuilder
import uk.co.quarator.smpan.video.decoder.MediaDecoderFactory

/** Job: the video wall plays its items as on-demand videos and follows the shared player's state. */
@RunWith(RobolectricTestRunner::class)
class VideoWallPlayerTest {

    private val item = object : MediaItem {
        override val id = "p0abc"
        override val episodePid = "ep1"
        override val title = "Title"
        override val duration: Long? = null
        override val contentUrl: String? = null
        override val mediaType = MediaItem.MediaType.TYPE_VIDEO
        override val guidanceMessage = "Contains flashing images"
        override val posterImageId = "poster"
        override val caption: String? = null
        override val isLive = false
        override fun getImageUri(uri: String, width: Int) = "http://127.0.0.1/$uri/$width"
    }

    @Test
    fun itemBecomesOnDemandVideoRequestWithPosterAndStatsUnderItsMediaName() {
        // One entry per newInstance call: vpid, episode id, media name, media type and AV type.
        // nationsProducer is not recorded.
        val statsCalls = mutableListOf<List<Any?>>()
        val stats = object : AVStatisticsProviderFactory {
            override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaMetadata.MediaType,
                                     mediaAvType: MediaMetadata.MediaAvType, nationsProducer: String?): AVStatisticsProvider {
                statsCalls += listOf(vpid, episodeId, mediaName, mediaType, mediaAvType)
                // The returned provider answers every call with null.
                return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AVStatisticsProvider::class.java)) { _, _, _ -> null } as AVStatisticsProvider
            }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val request = VideoWallPlayRequestCreator_Factory.newInstance(stats, SmpAgentConfig("news", "1.0"), context)
            .createPlayRequest("Headline", item)
        // Exactly one stats request, with the item id as vpid, episodePid as episode id, the
        // headline as media name, on-demand video.
        assertEquals(listOf(listOf("p0abc", "ep1", "Headline", MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO)), statsCalls)
        // poster is the item's posterImageId, and 800 is the width passed for it to getImageUri.
        assertEquals("http://127.0.0.1/poster/800", request.holdingImage.toString())
        assertEquals(MediaMetadata.MediaAvType.VIDEO, request.mediaMetadata.mediaAvType)
        // The content identifier prints as the item's id.
        assertEquals("p0abc", request.mediaContentIdentifier.toString())
    }

    @Test
    fun onDemandRequestGetsThePlainProductNameAndVersion() {
        val seen = mutableListOf<String>()
        // Records the product name and version it is handed and returns the identifier unchanged.
        val creators = object : MediaContentIdentifierCreatorFactory {
            override fun create(dashDecoderFactory: MediaDecoderFactory, mci: MediaContentIdentifier,
                                productName: String, productVersion: String): MediaContentIdentifier {
                seen += listOf(productName, productVersion)
                return mci
            }
        }
        val stats = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AVStatisticsProvider::class.java)) { _, _, _ -> null } as AVStatisticsProvider
        // forVpid, with the creators set through with(), must call create once, passing the plain
        // strings wrapped in ProductName and ProductVersion.
        VODPlayRequestBuilder(ApplicationProvider.getApplicationContext(), ProductName("news"), ProductVersion("1.0"))
            .with(creators).forVpid("p0abc", stats)
        assertEquals(listOf("news", "1.0"), seen)
    }

    @Test
    fun playerFollowsSmpStateAndLoadedItem() {
        val listeners = mutableMapOf<String, Any>()
        val commands = mutableListOf<String>()
        // Methods whose names start with add store their first argument under the method name.
        // Every other call is recorded as a command. All of them return null.
        val smp = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SMP::class.java)) { _, method, args ->
            if (method.name.startsWith("add")) listeners[method.name] = args!![0] else commands += method.name
            null
        } as SMP
        // Each binder call is recorded with a binder. prefix, so it can be told apart from SMP
        // commands in the same list.
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoWallPlayer.Binder::class.java)) { _, method, _ ->
            commands += "binder." + method.name
            null
        } as VideoWallPlayer.Binder
        // Only construction runs before the listeners are read below, so the player must register
        // its listeners on smp here.
        val player = VideoWallMediaPlayer_Factory.newInstance(smp, binder)
        // Before any callback the player reports stopped and has no current item.
        assertTrue(player.isStopped())
        assertNull(player.currentItem())

        (listeners["addMetadataListener"] as SMPObservable.MetadataListener).mediaUpdated(
            MediaMetadata(MediaContentVpid("p0abc", null), MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO),
        )
        (listeners["addPlayingListener"] as SMPObservable.PlayerState.Playing).playing()
        // Metadata arrives first to set the loaded vpid, then the playing callback. The player
        // reports playing, with p0abc as its current and started item.
        assertTrue(player.isPlaying())
        assertEquals("p0abc", player.currentItem())
        assertTrue(player.hasStarted("p0abc"))
        // hasStarted is true only for the id of the loaded item.
        assertFalse(player.hasStarted("p0other"))

        (listeners["addPausedListener"] as SMPObservable.PlayerState.Paused).paused()
        assertTrue(player.isPaused())
        (listeners["addEndedListener"] as SMPObservable.PlayerState.Ended).ended()
        // ended returns the player to the stopped state.
        assertTrue(player.isStopped())

        player.play()
        // ProcessLifecycleOwner.get() supplies a LifecycleOwner for the callback.
        player.onDestroy(androidx.lifecycle.ProcessLifecycleOwner.get())
        // play forwards to SMP, and onDestroy stops SMP and then calls the binder's cleanUp, in
        // that order. No other calls outside the add methods reached either proxy.
        assertEquals(listOf("play", "stop", "binder.cleanUp"), commands)
    }
}
