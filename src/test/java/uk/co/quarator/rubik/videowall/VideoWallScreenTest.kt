package uk.co.quarator.rubik.videowall

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dagger.android.AndroidInjector
import io.reactivex.Observable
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
import org.robolectric.annotation.Config
import stubs.server.ContentServer
import uk.co.quarator.rubik.InjectingApp
import uk.co.quarator.rubik.NoAvStatistics
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.legacybridgeinteractor.ContentUseCases
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.videowall.di.SMPModule_ProvideSMPPlayRequestCreatorFactory
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory
import uk.co.quarator.rubik.videowall.smp.upstream.NewsUiConfigOptions
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity_MembersInjector
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene

/**
 * Job: the video wall (VideoWallActivity as the program opens it, injected as its video wall
 * subcomponent injects it) lists the wall's videos fetched from the content server, the wall's
 * own video first, each with its player; a wall that cannot be fetched lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class VideoWallScreenTest {
    private val app = ApplicationProvider.getApplicationContext<InjectingApp>()
    private lateinit var server: ContentServer

    @Before
    fun setUp() {
        server = ContentServer.start()
        app.injector = AndroidInjector { inject(it as VideoWallActivity) }
    }

    @After
    fun tearDown() = server.close()

    private fun inject(activity: VideoWallActivity) {
        val config = SmpAgentConfig("news", "5.13.0")
        val selector = server.baseUrl() + "/mediaselector/6/select"
        val smpFactory = SMPFactory(app, { _, _ -> }, NewsUiConfigOptions(), GlideArtworkFetcher(app), config)
        val viewModels = mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            VideoWallViewModel::class.java to Provider { VideoWallViewModel(ContentUseCases(app, server).videoWall(), VideoWallModelMapper()) },
            VideoWallSMPViewModel::class.java to Provider { VideoWallSMPViewModel(smpFactory) },
            StateManagingViewModel::class.java to Provider { StateManagingViewModel(MediaPlayerOption(false)) })
        VideoWallActivity_MembersInjector.injectSMPPlayRequestCreator(activity, SMPModule_ProvideSMPPlayRequestCreatorFactory.provideSMPPlayRequestCreator(
            ImageTransformer(app), SMPMediaSelectorConfigurationProvider(Observable.just(MediaSelectorBaseUrl(selector)),
                Observable.just(SecureMediaSelectorBaseUrl(selector)), config), NoAvStatistics))
        VideoWallActivity_MembersInjector.injectViewModelFactory(activity, ViewModelFactory(viewModels))
        VideoWallActivity_MembersInjector.injectScreenLauncher(activity, object : ScreenLauncherContract.Launcher {
            override fun launch(context: Context, request: ScreenLauncherContract.Request) {}
        })
    }

    private fun open(id: String): RecyclerView {
        val activity = Robolectric.buildActivity(VideoWallActivity::class.java,
            VideoWallActivity.buildIntent(app, "Watch", id)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.videoWall_recyclerView)
        val deadline = System.currentTimeMillis() + 5_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun listsTheWallsVideos() {
        val list = open("/cps/news/av/video_wall")
        assertEquals(3, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(first.allText().contains("Watch: today's videos"))
        val deadline = System.currentTimeMillis() + 5_000
        while (first.scene() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(first.scene() != null)
    }

    @Test
    fun missingWallListsNothing() {
        assertEquals(0, open("/cps/news/av/no_such_wall").adapter!!.itemCount)
    }

    private fun View.allText(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allText() }
        else -> emptyList()
    }

    private fun View.scene(): View? = when (this) {
        is EmbeddedPlayoutWindowScene -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).scene() }
        else -> null
    }
}
