/*
 * Runs the gallery fragment inside a Robolectric FragmentActivity launched by a Compose test rule,
 * with a GalleryViewModel built from hand-written fakes whose fetch fails with an IOException. The
 * two rules must run in order, because the host rule registers FragmentActivity with the shadow
 * package manager before the compose rule launches it. The view model reaches the fragment only
 * through a ViewModelFactory. The test checks three things in turn: the failure is drawn as the
 * node tagged Error, exactly one request was made with the gallery path from the fragment
 * arguments, and hiding the bottom sheet finishes the activity.
 */
package uk.co.quarator.chrysalis.gallery

import android.content.ComponentName
import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.gallery.ui.GalleryActivityArgs
import uk.co.quarator.chrysalis.gallery.ui.GalleryFragment
import uk.co.quarator.chrysalis.gallery.ui.GalleryViewModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/** Job: the gallery screen fetches the gallery it is opened on and draws what the view model holds (here its error); hiding the sheet closes it. */
@RunWith(RobolectricTestRunner::class)
class GalleryFragmentTest {
    /**
     * Order 0 puts this before the compose rule. It registers FragmentActivity with the shadow
     * package manager so the order-1 rule can launch it, and addActivityIfNotPresent leaves an
     * existing entry as it is.
     */
    @get:Rule(order = 0) val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, FragmentActivity::class.java))
        }
    }
    @get:Rule(order = 1) val compose = createAndroidComposeRule<FragmentActivity>()

    @Test
    fun galleryShowsTheViewModelsErrorAndClosesWhenTheSheetIsHidden() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // Each provider this factory hands out is a java.lang.reflect.Proxy whose handler answers
        // every call with null. No statistics are recorded.
        val statistics = object : AVStatisticsProviderFactory {
            override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaMetadata.MediaType,
                                     mediaAvType: MediaMetadata.MediaAvType, nationsProducer: String?) =
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AVStatisticsProvider::class.java)) { _, _, _ -> null } as AVStatisticsProvider
        }
        // The mapper is the real one, so the error node the test finds is the one production
        // mapping builds from a failure. Its media player factory only satisfies the constructor.
        val mapper = ModelToAppCoreMapper(context, MediaPlayerFactory(context, SmpAgentConfig("test", "1.0"), statistics, UserInteractionStatisticsProvider { _, _ -> }), null)
        val requested = mutableListOf<String>()
        // Records each request string, then answers with an IOException, so the view model can
        // only end in its failure state.
        val useCase = object : FetchBusinessResponseUseCase {
            override fun fetchContentItems(request: String, monitoringContext: MonitoringContext, failOnUnrecognisedItems: Boolean): Observable<StandardResponseModel> {
                requested += request
                return Observable.error(IOException("offline"))
            }
        }
        // Trampoline on both io and ui runs subscription and delivery on the thread that starts
        // the fetch, so the result is in place without any waiting.
        val scheduler = object : RxJavaScheduler {
            override fun io() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
        }
        // The fragment gets its GalleryViewModel through this class-to-provider map, which is how
        // the fakes above reach it.
        val factory = ViewModelFactory(mapOf(GalleryViewModel::class.java to Provider { GalleryViewModel(useCase, scheduler, mapper) }))
        // The first argument is the path the fetch must request, as checked by the requested
        // assertion. The second argument is not checked here.
        val fragment = GalleryFragment(factory).apply { arguments = GalleryActivityArgs("/gallery/1", "picture-2").toBundle() }
        // commitNow adds the fragment synchronously on the UI thread, so its view exists and its
        // fetch has started before the assertions run.
        compose.runOnUiThread { compose.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow() }

        compose.onNodeWithTag("Error").assertExists()
        // Exactly one request, with the path from the arguments, shows the fragment fetched once
        // and passed the path through unchanged.
        assertEquals(listOf("/gallery/1"), requested)
        // Sets the sheet state directly instead of dragging it. The test expects the fragment to
        // react to STATE_HIDDEN by finishing its activity.
        compose.runOnUiThread { BottomSheetBehavior.from(fragment.requireView().findViewById(R.id.gallery_bottom_sheet)).state = BottomSheetBehavior.STATE_HIDDEN }
        // Lets the state change and any work it posted settle before isFinishing is read.
        compose.waitForIdle()
        assertTrue(compose.activity.isFinishing)
    }
}
