/*
 * Drives the article loading path through real view models, a real `ArticlePagerService` and a
 * real model-to-renderer mapper. A fake use case chooses the response by content id. Services the
 * test does not inspect are dynamic-proxy recorders that log each method name into one shared
 * `calls` list, and tracking events go to `events`. Schedulers and the io dispatcher run work on
 * the caller, and the main looper is idled after each load, so results can be read right away. The
 * third test mounts both pager fragment kinds in a real activity through a custom
 * `FragmentFactory` and `ViewModelFactory`.
 */
package uk.co.quarator.chrysalis.article

import android.content.Context
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import org.robolectric.Robolectric
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment_Factory
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragmentArgs
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment_Factory
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel
import uk.co.quarator.chrysalis.article.ui.pager.NewNavArticlePagerFragment
import uk.co.quarator.chrysalis.article.ui.pager.NewNavArticlePagerFragmentArgs
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.android.error.data.ErrorHandler
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.appcore.renderer.component.error.datatypes.ErrorData
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel.LoaderState
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ImageContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResolverResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.ResponseMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses.StandardResponseModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

/** Job: the article pager shows each story as an article page; a page opens natively (its content as renderer models, tracked when viewed), as a web page, or as the error. */
@RunWith(RobolectricTestRunner::class)
class ArticlePageLoadingTest {
    /**
     * The Robolectric application context, shared by the mapper, the media player factory and
     * `onPageViewed`.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One list for every recorder, so assertions check that a method was called somewhere without
     * saying which fake received it.
     */
    private val calls = mutableListOf<String>()
    /**
     * Events sent through the fake tracking service, including those from the real search-audit
     * tracking built from the module.
     */
    private val events = mutableListOf<Event>()
    /**
     * The proxy returns false for methods declared with a primitive boolean return, because a
     * dynamic proxy that returns null there throws `NullPointerException`; every other call
     * returns null after its name is logged.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> calls += method.name; if (method.returnType == Boolean::class.javaPrimitiveType) false else null } as T

    /**
     * Hands the media player factory a recorder for each statistics provider it asks for, whatever
     * the media arguments.
     */
    private val noStatistics = object : AVStatisticsProviderFactory {
        override fun newInstance(vpid: String, episodeId: String?, mediaName: String?, mediaType: MediaMetadata.MediaType,
                                 mediaAvType: MediaMetadata.MediaAvType, nationsProducer: String?) = recorder<AVStatisticsProvider>()
    }
    /**
     * A real mapper, so a loaded page's item count reflects the actual mapping of the fake
     * content.
     */
    private val mapper = ModelToAppCoreMapper(
        context, MediaPlayerFactory(context, SmpAgentConfig("test", "1.0"), noStatistics, UserInteractionStatisticsProvider { _, _ -> }), null,
    )
    /**
     * Trampoline schedulers make the service's Rx fetches complete synchronously inside `load`.
     */
    private val scheduler = object : RxJavaScheduler {
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }
    /**
     * An image whose URL has a `{width}` placeholder and a single allowed width of 240, enough for
     * the mapper to build one renderer item.
     */
    private val image = Image(Image.Source("https://127.0.0.1/img/{width}/a.jpg", ImageSizingMethod.SpecificWidths("{width}", listOf(240)), 1.5f))
    /**
     * Answers by content id and ignores the other two arguments. "broken" fails with IOException,
     * "plain" is an empty page, and "elsewhere" is a resolver link shown as in-app web. Any other
     * id is a one-image page named "Story".
     */
    private val useCase = object : FetchBusinessResponseUseCase {
        override fun fetchContentItems(request: String, monitoringContext: MonitoringContext, failOnUnrecognisedItems: Boolean): Observable<StandardResponseModel> =
            when (request) {
                "broken" -> Observable.error(IOException("offline"))
                "plain" -> Observable.just(ContentResponse(emptyList(), ResponseMetadata("Plain", lastUpdated = Instant.fromEpochMilliseconds(0)), emptyList()))
                "elsewhere" -> Observable.just(ResolverResponse(Link("https://127.0.0.1/page", "https://127.0.0.1/page", InAppWebPresentation)))
                else -> Observable.just(ContentResponse(listOf(ImageContainer(image)), ResponseMetadata("Story", lastUpdated = Instant.fromEpochMilliseconds(0)), emptyList()))
            }
    }
    /**
     * Maps every failure to `NO_CONNECTION`, so a failed load's state is the no-connection error.
     */
    private val service = ArticlePagerService(useCase, scheduler, CurrentTime(), object : ErrorHandler {
        override fun mapError(error: Throwable?) = AppError.NO_CONNECTION
    })
    /**
     * Records each tracked event; `setEnabled` is ignored.
     */
    private val tracking = object : TrackingService {
        override fun setEnabled(enabled: Boolean) = Unit
        override fun track(event: Event) { events += event }
    }
    private val rating = recorder<RatingPromptService>()
    private val preferences = recorder<PreferencesRepository>()
    private val monitoring = recorder<MonitoringService>()
    /**
     * Io coroutine work runs `Unconfined`, starting in the caller's thread, so the view models'
     * suspend work is done once the looper is idled.
     */
    private val dispatchers = object : DispatcherProvider() {
        override fun io() = Dispatchers.Unconfined
    }

    /**
     * Creates a loader, gives its state an observer, loads one id on a newly registered pager and
     * runs the pending main-thread tasks. `observeForever` keeps the LiveData active, since
     * LiveData derived from other sources only updates while it has an active observer.
     * `registerPager` is called per load, so each loader uses its own pager id.
     */
    private fun loader(contentId: String): ArticleLoaderViewModel {
        val viewModel = ArticleLoaderViewModel(service, preferences, rating, CurrentTime(), monitoring, dispatchers, mapper)
        viewModel.state.observeForever { }
        viewModel.load(service.registerPager(), contentId)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun aPageOfContentOpensNativelyAndIsTrackedWhenViewed() {
        // A content response yields the `Native` state, and loading it already calls
        // `onPageViewed` and `setArticleFirstViewedTime` on the recorders.
        assertEquals(LoaderState.Native, loader("story").state.value)
        assertTrue(calls.containsAll(listOf("onPageViewed", "setArticleFirstViewedTime")))

        // A fresh pager id for the native page, which loads "story" itself with resource id
        // "res-1".
        val pagerId = service.registerPager()
        // Unlike the third test, destination tracking here is the module's real one on top of the
        // fake tracking service, so its audit event reaches `events`.
        val page = AppCoreArticleViewModel(service, recorder<ChartBeat>(), preferences, recorder<OptimizelyService>(), tracking,
            SearchAuditSharedStatsModule.provideDestinationTracking(SearchAuditSharedStatsModule.provideTrackingPresenter(tracking)),
            monitoring, dispatchers, recorder<RefreshUseCase>(), mapper)
        page.load(pagerId, "story", "res-1")
        shadowOf(Looper.getMainLooper()).idle()
        // The one image container in the "story" response maps to exactly one renderer item.
        assertEquals(1, (page.screenContentType.value as ScreenContentType.Loaded).items.size)

        // Viewing the page calls `trackView` on a recorder and emits exactly one `UserBagEvent`.
        // That event's label text carries the resource id given to `load` and the word
        // "conversion".
        page.onPageViewed(context)
        assertTrue(calls.contains("trackView"))
        val audit = events.filterIsInstance<Event.UserBagEvent>().single()
        assertTrue(audit.labels.contains("\"resource_id\": \"res-1\"") && audit.labels.contains("conversion"))
    }

    @Test
    fun aResolvedLinkOpensAsItsWebPageAndAFailedLoadAsTheReportedError() {
        // A resolver response makes the loader open the link's URL as a web page instead of a
        // native one.
        assertEquals(LoaderState.Web("https://127.0.0.1/page"), loader("elsewhere").state.value)

        // A failed load yields `Failed`, whose content is a loaded screen with a single
        // `ErrorData` item, and it is reported to monitoring as a network fetch failure.
        val failed = loader("broken").state.value as LoaderState.Failed
        assertTrue((failed.content as ScreenContentType.Loaded).items.single() is ErrorData)
        assertTrue(calls.contains("reportNetworkFetchFailure"))
    }

    /**
     * Both pager fragments, each opened with its own argument class, must show the first story
     * natively.
     */
    @Test
    fun thePagerShowsEachStoryAsANativePageInEitherArgumentForm() {
        // A lambda, so each request for the page view model gets a new one; search-audit tracking
        // here is only a recorder.
        val page = { AppCoreArticleViewModel(service, recorder<ChartBeat>(), preferences, recorder<OptimizelyService>(), tracking,
            recorder<SearchAuditDestinationTracking>(), monitoring, dispatchers, recorder<RefreshUseCase>(), mapper) }
        // View models are created from providers keyed by class, as the fragments ask for them.
        val viewModels = ViewModelFactory(mapOf(
            ArticlePagerViewModel::class.java to Provider<ViewModel> { ArticlePagerViewModel(service, tracking) },
            ArticleLoaderViewModel::class.java to Provider<ViewModel> { ArticleLoaderViewModel(service, preferences, rating, CurrentTime(), monitoring, dispatchers, mapper) },
            AppCoreArticleViewModel::class.java to Provider<ViewModel> { page() },
        ))
        // The controller is built but not yet set up, so the theme and fragment factory are in
        // place before the activity is created.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val activity = controller.get()
        // Gives the activity a MaterialComponents theme, which Material widgets require when
        // inflated.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        // Fragments with constructor parameters are built here with the test's factories and
        // recorders; any other class falls back to the default no-argument instantiation.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                ArticleNativeOrWebFragment::class.java.name -> ArticleNativeOrWebFragment(viewModels, recorder())
                AppCoreArticleFragment::class.java.name -> AppCoreArticleFragment_Factory.newInstance(viewModels)
                else -> super.instantiate(classLoader, className)
            }
        }
        controller.setup()
        // A new container with an id other than `android.R.id.content`, which each pager replaces
        // in turn.
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.content + 1 })
        // The older pager takes content ids plus a nullable second argument, here null; both list
        // "plain" first, then "story".
        val pagers = listOf(
            ArticlePagerFragment_Factory.newInstance(viewModels, recorder(), tracking, recorder())
                .apply { arguments = ArticlePagerFragmentArgs(arrayOf("plain", "story"), null).toBundle() },
            // The new-navigation pager is opened with its own argument form (no resourceId).
            NewNavArticlePagerFragment(viewModels, recorder(), tracking, recorder())
                .apply { arguments = NewNavArticlePagerFragmentArgs(arrayOf("plain", "story")).toBundle() },
        )
        for (pager in pagers) {
            // `commitNow` attaches the pager synchronously, and idling the looper lets its pages
            // load and add their children.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content + 1, pager).commitNow()
            shadowOf(Looper.getMainLooper()).idle()

            // The first page is "plain", an empty content response, and its loader fragment must
            // hold exactly one child, the native article fragment.
            val shown = pager.childFragmentManager.fragments.filterIsInstance<ArticleNativeOrWebFragment>().first()
            assertTrue(shown.childFragmentManager.fragments.single() is AppCoreArticleFragment)
        }
    }
}
