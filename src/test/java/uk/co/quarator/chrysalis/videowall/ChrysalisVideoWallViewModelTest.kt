/*
 * Builds ChrysalisVideoWallViewModel through its generated factory with a fixed clock, a content
 * use case that returns a given page, trampoline schedulers and reflective interface objects. It
 * then checks the UIEvent sequences emitted for fetching and for user actions. Because both
 * schedulers are trampoline, each onAction has emitted all its events by the time it returns, so
 * the test observer can be read at once. The scroll test subscribes after the fetch, so it sees
 * only playback events.
 */
package uk.co.quarator.chrysalis.videowall

import androidx.test.core.app.ApplicationProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.videowall.model.UIAction
import uk.co.quarator.chrysalis.videowall.model.UIEvent
import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallViewModel_Factory
import uk.co.quarator.nswapps.schema2rubik.ContentResponseRubik
import uk.co.quarator.nswapps.schema2rubik.RubikBaseResponse
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.SectionTitle
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.rubiktime.CurrentTime

/** Job: the video wall fetches its page, shows its videos (or the error), and plays, pauses and counts down as the user scrolls. */
@RunWith(RobolectricTestRunner::class)
class ChrysalisVideoWallViewModelTest {
    /**
     * Proxy for interface T. Methods returning primitive boolean answer true only when their name
     * is in trueFor. Every other method returns null, so calling one with another primitive return
     * type throws NullPointerException.
     */
    private inline fun <reified T> fake(vararg trueFor: String): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) m.name in trueFor else null
    } as T

    /**
     * A video Media whose id sets its title, summary and URL. guidance, when given, fills the
     * metadata's guidance message, which the scroll test relies on to suppress the countdown.
     */
    private fun video(id: String, guidance: String? = null) = Media(
        Media.Source(id, Media.Source.Type.Video, false, true, 60_000L, null, null), null,
        Media.Metadata("Title $id", "Summary $id", null, 0L, guidance, "https://example.test/$id", true, null)
    )

    /**
     * The clock always returns 3,600,000. Preferences answer isAutoPlayEnabled with true, and both
     * lambdas return false.
     */
    private fun wall(page: Observable<RubikBaseResponse>) = ChrysalisVideoWallViewModel_Factory.newInstance(
        object : CurrentTime { override fun time() = 3_600_000L },
        object : FetchRubikContentUseCase {
            override fun fetchContentItems(url: String, failOnUnrecognisedOrInvalidItems: Boolean, monitoringContext: uk.co.quarator.nswapps.telemetry.model.MonitoringContext) = page
        },
        object : RxJavaScheduler {
            override fun io() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
        },
        fake<PreferencesRepository>("isAutoPlayEnabled"), { false }, { false }, fake<TrackingService>()
    ).apply { imageTransformer = ImageTransformer(ApplicationProvider.getApplicationContext()) }

    /**
     * Wraps the items into one ContentResponseRubik titled Video wall. Each item must be a rubik
     * Content or the cast fails.
     */
    private fun page(vararg items: Any) = Observable.just<RubikBaseResponse>(
        ContentResponseRubik(items.map { it as uk.co.quarator.rubik.content.Content }, ContentResponseRubik.Metadata("Video wall", false, 0L, null), emptyList(), null)
    )

    @Test
    fun fetchShowsTheWallsVideosOrTheError() {
        // A SectionTitle sits between the two videos, and the expected ids show only the videos
        // reach the wall.
        val vm = wall(page(video("a"), SectionTitle(SectionTitle.Section.Story), video("b")))
        val events = vm.events.test()
        vm.onAction(UIAction.FetchData("/content/videowall"))
        assertEquals(UIEvent.LoadingData, events.values()[0])
        val shown = (events.values()[1] as UIEvent.FetchedData).contentResponse
        assertEquals(listOf("a", "b"), shown.map(VideoWallViewModel::id))
        assertEquals("Title a", shown[0].media?.title)

        val failing = wall(Observable.error(IOException("offline")))
        val failed = failing.events.test()
        failing.onAction(UIAction.FetchData("/content/videowall"))
        // A failed fetch emits exactly two events, LoadingData and then an Error carrying the
        // IOException.
        assertEquals(2, failed.valueCount())
        assertEquals("offline", (failed.values()[1] as UIEvent.Error).error.message)
    }

    @Test
    fun scrollPlaysTheCentredVideoAndAFinishedVideoCountsDownTheNext() {
        val vm = wall(page(video("a"), video("b"), video("c", guidance = "Contains strong language")))
        vm.onAction(UIAction.FetchData("/content/videowall"))
        // Subscribed after FetchData, so only events caused by the actions below are captured.
        val events = vm.events.test()
        vm.onAction(UIAction.Scrolled(1))
        // Scrolling to index 1 pauses, clears item 0's UI and plays item 1.
        assertEquals(listOf(UIEvent.Pause, UIEvent.ClearUI(0), UIEvent.Play(1)), events.values())
        // Clears the observer's recorded values, so the next assertion sees only later events.
        events.values().clear()
        vm.onAction(UIAction.FinishedVideo) // the next has a guidance message: no countdown
        vm.onAction(UIAction.Scrolled(2))
        vm.onAction(UIAction.CancelledCountdown(2))
        // After FinishedVideo, scrolling to c shows its play icon instead of a countdown.
        // Cancelling the countdown for 2 then clears and shows the play icon again.
        assertEquals(listOf(UIEvent.Pause, UIEvent.ClearUI(1), UIEvent.ShowPlayIcon(2), UIEvent.ClearUI(2), UIEvent.ShowPlayIcon(2)), events.values())
        events.values().clear()
        vm.onAction(UIAction.ClickedVideo(0))
        vm.onAction(UIAction.FinishedVideo)
        // Clicking item 0 from position 2 clears item 2's UI and scrolls to 0. Finishing it
        // scrolls to 1 and shows a countdown there, because b has no guidance message.
        assertEquals(listOf(UIEvent.ClearUI(2), UIEvent.ScrollTo(0), UIEvent.ScrollTo(1), UIEvent.ShowCountdown(1)), events.values())
    }
}
