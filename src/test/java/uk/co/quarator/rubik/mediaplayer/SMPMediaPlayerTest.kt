package uk.co.quarator.rubik.mediaplayer

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import uk.co.quarator.rubik.NoAvStatistics
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.medianotification.AlbumArtAudioNotificationService
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationController
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationFramework
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationSystem
import uk.co.quarator.rubik.medianotification.AudioNotificationObserver
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin
import uk.co.quarator.rubik.plugin.cell.media.delegate.MediaCellViewHolder
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.usecases.model.Image
import uk.co.quarator.rubik.usecases.model.ImageSource
import uk.co.quarator.rubik.usecases.model.Media
import uk.co.quarator.rubik.usecases.model.NoWidth
import uk.co.quarator.rubik.usecases.model.MediaMetadata
import uk.co.quarator.rubik.usecases.model.MediaSource
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl

/**
 * Jobs: a video and an audio item of the content, shown by the media cell, play through
 * SMPMediaPlayer as the program wires it (media selector of the content server on 127.0.0.1 →
 * playing); the audio one puts up the audio notification.
 */
@RunWith(RobolectricTestRunner::class)
class SMPMediaPlayerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: ContentServer
    private lateinit var smp: SMP
    private val states = mutableListOf<String>()

    @Before
    fun setUp() {
        server = ContentServer.start()
        val config = SmpAgentConfig("news", "5.13.0")
        // As MediaPlayerModule.providesSMP builds it.
        smp = SMPBuilder.create(app, config.agentName, config.versionNumber) { _, _ -> }.build()
        smp.addPlayingListener(object : SMPObservable.PlayerState.Playing {
            override fun playing() { states.add("playing") }
            override fun leavingPlaying() {}
        })
        smp.addErrorStateListener(object : SMPObservable.PlayerState.Error {
            override fun error(e: SMPError) { states.add("error $e") }
            override fun leavingError() {}
        })
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun videoItemPlaysFromTheMediaSelector() {
        play(Media(MediaSource("p0stand07", MediaSource.Type.VIDEO, false, true, 120000L),
            metadata = MediaMetadata(title = "The lighthouse keeper's last shift")))
        assertEquals("playing", states.firstOrNull())
    }

    @Test
    fun audioItemPlaysAndShowsTheAudioNotification() {
        play(Media(MediaSource("p0stand09", MediaSource.Type.AUDIO, false, true, 90000L),
            image = Image(ImageSource(server.baseUrl() + "/ichef/{width}/cpsprodpb/1009/bells.png", NoWidth)),
            metadata = MediaMetadata(title = "The harbour bells ring again", caption = "Harbour")))
        assertEquals("playing", states.firstOrNull())
        // The observer starts the notification service; Robolectric runs services only when asked.
        val intent: Intent = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(AlbumArtAudioNotificationService::class.java, intent).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("The harbour bells ring again", shadowOf(notification).contentTitle)
    }

    // Branch: a live item goes to SMP's own decoder as a simulcast request; the content server offers live streams
    // only as HLS, which this player cannot play, so it ends in the error state.
    @Test
    fun liveItemEndsInNoPlayableContent() {
        play(Media(MediaSource("p0live010", MediaSource.Type.VIDEO, true, true)))
        assertTrue(states.single().startsWith("error"))
    }

    /** The media cell (plugin, delegate) binds the item in an activity; a tap on its player starts it. */
    private fun play(media: Media) {
        val selector = server.baseUrl() + "/mediaselector/6/select"
        val config = SmpAgentConfig("news", "5.13.0")
        val option = MediaPlayerOption(false)
        val creator = SMPPlayRequestCreator(config, NoAvStatistics, option, app,
            SMPMediaSelectorConfigurationProvider(Observable.just(MediaSelectorBaseUrl(selector)),
                Observable.just(SecureMediaSelectorBaseUrl(selector)), config), ImageTransformer(app))
        // The notification chain as DaggerComponentApplicationInjector builds it.
        val broadcast = object : NotificationSystemImpl.BroadcastInterface {
            override fun register(o: NotificationSystemImpl.BroadcastInterface.BroadcastObserver) {}
            override fun unregister() {}
        }
        val controller = AlbumArtNotificationController(smp, AudioNotificationObserver(AlbumArtNotificationSystem(
            AlbumArtNotificationFramework(app), broadcast, NotificationSystemImpl.BroadcastInterface.BroadcastObserver { })))
        val viewModels = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            SMPViewModel::class.java to Provider { SMPViewModel(app, smp, controller, option) })
        val plugin = MediaCellPlugin(ImageTransformer(app), SMPMediaPlayer(creator, ViewModelFactory(viewModels)))

        // Bound as the content adapter binds cells, in a list on an activity (the player's view
        // model is the activity's).
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = ListDelegationAdapter<List<Diffable>>(AdapterDelegatesManager<List<Diffable>>()
            .addDelegate(plugin.createDelegate(PublishSubject.create()))).apply { items = listOf(plugin.map(media)!!) }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(0)) as MediaCellViewHolder
        adapter.bindViewHolder(holder, 0)
        val container = holder.layout.mediaContainer
        await { container.childCount > 0 }
        container.performClick()
        await { states.isNotEmpty() }
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
