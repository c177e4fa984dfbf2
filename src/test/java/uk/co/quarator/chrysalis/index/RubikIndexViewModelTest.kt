/*
 * Tests VideosViewModel, a rubik-based index, through a load helper. The helper wires a fake use
 * case returning the given RubikBaseResponse observable, trampoline schedulers, no-op tracking and
 * refresh, and an OptimizelyService proxy that records sendEvent names. The helper collects every
 * ViewContract from state, so the tests check Loading first and the outcome last. Clicks go
 * through a DirectionsMapper keyed by presentation class and come out on the clicks stream, which
 * the last test watches with an RxJava test observer. The fake use case asserts that every fetch
 * uses the VIDEOS monitoring context.
 */
package uk.co.quarator.chrysalis.index

import androidx.navigation.ActionOnlyNavDirections
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.index.common.model.ViewContract
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper
import uk.co.quarator.chrysalis.navigation.mapper.PresentationToDirectionMapper
import uk.co.quarator.chrysalis.videosscreen.VideosViewModel
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.ResolverResponseRubik
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse
import uk.co.quarator.nswapps.schema2rubik.SwipeableContentRubik
import uk.co.quarator.nswapps.telemetry.model.MonitoringContext
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.rubiktime.CurrentTime

/** Job: a rubik index screen (videos) loads its page (Loading, then the page, the resolved link or the error) and maps clicks to directions. */
@RunWith(RobolectricTestRunner::class)
class RubikIndexViewModelTest {

    private val sentEvents = mutableListOf<String>()
    /**
     * A web link carrying one tracker whose action_name is the event expected from a click. The
     * same link is the resolved link in the first test.
     */
    private val link = Link(Destination("https://x.test/a", WebPresentation(true)),
        listOf(Tracker("optimizely_v1", mapOf("action_name" to "video_click"))))

    /**
     * The default mapper is empty because only the click test needs a presentation mapped to
     * directions.
     */
    private fun load(response: Observable<RubikBaseResponse>, mapper: DirectionsMapper = DirectionsMapper(emptyMap())): Pair<VideosViewModel, List<ViewContract>> {
        val useCase = object : FetchRubikContentUseCase {
            override fun fetchContentItems(url: String, failOnUnrecognisedOrInvalidItems: Boolean, monitoringContext: MonitoringContext) =
                response.also { assertEquals(MonitoringContext.VIDEOS, monitoringContext) }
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
            override fun checkRefresh(timeLastFetched: Long, refresh: () -> Unit) = Unit
        }
        val optimizely = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OptimizelyService::class.java)) { _, method, args ->
            if (method.name == "sendEvent") sentEvents += args[0] as String
            null
        } as OptimizelyService
        val viewModel = VideosViewModel(useCase, scheduler, mapper, tracking, CurrentTime.System, refresh, optimizely)
        val states = mutableListOf<ViewContract>()
        // Attached before fetch so Loading is captured. Unlike the gallery helper, these tests
        // read ViewContract values only.
        viewModel.state.observeForever { states += it }
        // The trampoline result arrives synchronously right after Loading, so states is complete
        // when load returns.
        viewModel.fetch("https://feed.test/videos")
        return viewModel to states
    }

    @Test
    fun aResolvedPageArrivesAsTheBusinessLinkToOpen() {
        val (_, states) = load(Observable.just(ResolverResponseRubik(link)))
        assertEquals(ViewContract.Loading, states.first())
        // The destination URL of the rubik link is expected to come through as the url of the
        // resolved link.
        assertEquals("https://x.test/a", (states.last() as ViewContract.ResolvedLink).link.url)
    }

    @Test
    fun aPageOfContentArrivesWithItsItemsAndSwipeGroups() {
        val groups = listOf(SwipeableContentRubik("g1", emptyList()))
        // One item of an anonymous Content type. The page's items and its swipe groups must both
        // arrive unchanged in Fetched.
        val page = ContentResponseRubik(listOf(object : Content {}), ContentResponseRubik.Metadata("Videos", false, 0, null), emptyList(), groups)
        val fetched = load(Observable.just(page)).second.last() as ViewContract.Fetched
        // Comparing pairs checks both fields in one assertion.
        assertEquals(page.items to groups, fetched.contentData to fetched.swipeableContentRubiks)
    }

    @Test
    fun failuresAreTheNetworkOrTheGeneralError() {
        // An IOException becomes the network error string, while a response type the view model
        // does not handle becomes the general one.
        assertEquals(ViewContract.Error(R.string.error_network), load(Observable.error(IOException())).second.last())
        // a page form the index does not know
        assertEquals(ViewContract.Error(R.string.error_other), load(Observable.just(object : RubikBaseResponse() {})).second.last())
    }

    @Test
    fun aClickedLinkSendsItsOptimizelyActionAndTheScreensDirections() {
        // A fixed directions object, so the value on the clicks stream can be compared against it.
        val directions = ActionOnlyNavDirections(7)
        val web = object : PresentationToDirectionMapper {
            override fun map(link: Link, swipeableRubikContents: List<SwipeableContentRubik>?) = directions
        }
        // The mapper is keyed by WebPresentation, which is the link's presentation, so a click
        // resolves to web. Observable.never keeps the view model in Loading, and the click path
        // needs no loaded page.
        val viewModel = load(Observable.never(), DirectionsMapper(mapOf(WebPresentation::class to web))).first
        // Subscribed before the click so the emitted directions are captured.
        val clicks = viewModel.clicks.test()
        viewModel.onLinkClicked(link)
        clicks.assertValue(directions)
        // The tracker's action_name reached sendEvent exactly once.
        assertEquals(listOf("video_click"), sentEvents)
    }
}
