/*
 * Tests IndexAppCoreViewModel through a load helper that builds a fresh view model and fetches at
 * once. The view model gets a fake use case returning the given observable, trampoline schedulers,
 * no-op tracking and refresh, and an OptimizelyService proxy that records sendEvent names. Both
 * navigators add whatever they receive to one shared list, so links and share destinations are
 * checked together in the order they were opened. Because the lists live on the test instance,
 * they accumulate across several load calls within one test. The fake use case also asserts that
 * every fetch uses the INDEX monitoring context.
 */
package uk.co.quarator.chrysalis.index

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.index.ui.acr.IndexAppCoreViewModel
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SharePresentation
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/** Job: an app-core index page (topics) loads (refreshing, then its items, a resolved link or the error) and opens or shares clicked links. */
@RunWith(RobolectricTestRunner::class)
class AppCoreIndexViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Here the whole statistics factory is a proxy, so any newInstance call returns null.
     */
    private val mapper = ModelToAppCoreMapper(
        context,
        MediaPlayerFactory(context, SmpAgentConfig("test", "1.0"),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AVStatisticsProviderFactory::class.java)) { _, _, _ -> null } as AVStatisticsProviderFactory,
            UserInteractionStatisticsProvider { _, _ -> }),
        null,
    )
    // WorkManager is one per process: made by the first test, taken as it is by the others.
    private val syncScheduler = OfflineSyncJobScheduler(runCatching { WorkManager.getInstance(context) }.getOrElse {
        // initialize is reached only when getInstance throws because no WorkManager exists yet.
        // WorkManager rejects a second initialize in one process, so initialize must not run
        // unconditionally.
        WorkManager.initialize(context, Configuration.Builder().build())
        WorkManager.getInstance(context)
    })
    /**
     * Everything either navigator received, Link and UIDestination alike, in call order.
     */
    private val opened = mutableListOf<Any>()
    /**
     * The first argument of each sendEvent call made on the proxy OptimizelyService.
     */
    private val sentEvents = mutableListOf<String>()
    /**
     * An empty page named Science that has a share URL. The share destination in the click test is
     * built from these two values.
     */
    private val page = ContentResponse(emptyList(), ResponseMetadata(name = "Science", lastUpdated = Instant.fromEpochMilliseconds(0),
        shareUrl = "https://127.0.0.1/news/science"), emptyList())

    /**
     * Generic so one recorder serves both the Link navigator and the UIDestination navigator. The
     * cast to Any lets both kinds land in opened.
     */
    private fun <T> navigator() = object : Navigator<T> {
        override fun navigate(destination: T) { opened += destination as Any }
        override fun navigateUp() = Unit
    }

    private fun load(response: Observable<StandardResponseModel>): IndexAppCoreViewModel {
        // Every call returns the same observable, and the assertion inside fails the test if a
        // fetch uses any monitoring context other than INDEX.
        val useCase = object : FetchAppCoreContentUseCase {
            override fun fetchContentItems(request: String, failOnUnrecognisedOrInvalidItems: Boolean, monitoringContext: MonitoringContext) =
                response.also { assertEquals(MonitoringContext.INDEX, monitoringContext) }
        }
        val scheduler = object : RxJavaScheduler {
            override fun io() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
        }
        val tracking = object : TrackingService {
            override fun setEnabled(enabled: Boolean) = Unit
            override fun track(event: Event) = Unit
        }
        val refresh = object : RefreshUseCase {
            // Never invokes the refresh callback, so no second fetch starts on its own.
            override fun checkRefresh(timeLastFetched: Long, refresh: () -> Unit) = Unit
        }
        // Only sendEvent is recorded. Every call, sendEvent included, returns null.
        val optimizely = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OptimizelyService::class.java)) { _, method, args ->
            if (method.name == "sendEvent") sentEvents += args[0] as String
            null
        } as OptimizelyService
        // The two navigator() calls take their type arguments from the constructor parameters.
        // With trampoline schedulers, fetch has completed before load returns.
        return IndexAppCoreViewModel(useCase, scheduler, tracking, optimizely, syncScheduler,
            CurrentTime.System, refresh, mapper, navigator(), navigator()).apply { fetch("https://feed.test/topic") }
    }

    @Test
    fun aPageShowsItsItemsAndAResolvedLinkIsOpened() {
        val viewModel = load(Observable.just(page))
        // A page with no items maps to Loaded with an empty list, not to an error.
        assertEquals(ScreenContentType.Loaded(emptyList()), viewModel.screenContentType.value)
        assertFalse(viewModel.isRefreshing.value)
        val resolved = Link("https://127.0.0.1/news/1", "1", InAppWebPresentation)
        // A ResolverResponse is not drawn: its link goes straight to a navigator. This second view
        // model is discarded, and only opened is checked.
        load(Observable.just(ResolverResponse(resolved)))
        assertEquals(listOf<Any>(resolved), opened)
    }

    @Test
    fun failuresShowTheConnectionOrTheGenericError() {
        // Compared against the mapper's own output. An IOException is expected to give the
        // NO_CONNECTION screen, and any other exception the GENERIC one.
        assertEquals(mapper.mapErrorToScreenContentType(AppError.NO_CONNECTION), load(Observable.error(IOException())).screenContentType.value)
        assertEquals(mapper.mapErrorToScreenContentType(AppError.GENERIC), load(Observable.error(IllegalStateException())).screenContentType.value)
    }

    @Test
    fun clickedLinksSendTheirOptimizelyActionAndOpenOrShareThePage() {
        val viewModel = load(Observable.just(page))
        // The tracker's action_name value is what the view model is expected to pass to sendEvent.
        val link = Link("https://127.0.0.1/news/2", "2", InAppWebPresentation, trackers = listOf(Tracker("optimizely_v1", mapOf("action_name" to "topic_click"))))
        viewModel.onLinkClicked(link)
        viewModel.onLinkClicked(Link("share", "3", SharePresentation))
        // The share link itself is never opened. It becomes UIDestination.Share from the loaded
        // page's name and share URL, so the page must be loaded first. It carries no tracker, so
        // only one event is sent.
        assertEquals(listOf(link, UIDestination.Share("Science", "https://127.0.0.1/news/science")), opened)
        assertEquals(listOf("topic_click"), sentEvents)
    }
}
