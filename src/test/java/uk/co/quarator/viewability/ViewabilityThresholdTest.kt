/*
 * Checks how the screen's viewability service turns an item's visible rectangle into Serve, View
 * and Dwell events over time, driven by idling the Robolectric main looper. show registers a 100
 * by 100 item whose visible part is the top visibleHeight rows, and pass moves looper time
 * forward. The config allows two dwells, two seconds apart. The last test reaches the same service
 * through a composable modifier.
 */
package uk.co.quarator.viewability

import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.composetest.RegisterComposeHost
import uk.co.quarator.viewability.compose.OnViewabilityElement
import uk.co.quarator.viewability.compose.localViewabilityService
import uk.co.quarator.viewability.core.Config
import uk.co.quarator.viewability.core.Event
import uk.co.quarator.viewability.core.internal.RequestedEvents
import uk.co.quarator.viewability.core.internal.ViewabilityServiceContainerImp

/** Job: viewability events of an item follow the visible share of its area and the intervals. */
@RunWith(RobolectricTestRunner::class)
class ViewabilityThresholdTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so its setup runs first and its teardown runs
     * last.
     */
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    private val config = Config(serveEnabled = true, dwellEnabled = true, dwellCount = 2, dwellInterval = 2.seconds)
    private val service = ViewabilityServiceContainerImp(config).configure("screen", koin = koinApplication { }.koin)
    private val events = mutableListOf<Event>()

    /**
     * For example, a visible height of 60 out of 100 means 60% of the area is visible.
     */
    private fun show(key: String, visibleHeight: Float, requested: RequestedEvents = RequestedEvents()) =
        service.addVisible(key, Rect(0f, 0f, 100f, visibleHeight), IntSize(100, 100), requested, { events += it }) {}

    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))

    @Test
    fun halfShownItemIsServedThenViewedThenDwellsUntilComplete() {
        show("a", 60f)
        pass(0)
        // At first only Serve fires, at 0 s.
        assertEquals(listOf(Event.Serve(0.01f, 0.seconds)), events)
        pass(1)
        // After one second at 60% visible, the item is viewed.
        assertEquals(Event.View(0.5f, 1.seconds), events.last())
        pass(4)
        // Dwells come at 2 s and 4 s, and reaching the dwell count of two marks the item
        // completed.
        assertEquals(listOf(Event.Dwell(0.5f, 2.seconds), Event.Dwell(0.5f, 4.seconds)), events.drop(2))
        assertEquals(true, service.status("a")?.isCompleted)
    }

    @Test
    fun itemBelowVisibilityThresholdIsOnlyServedAndBelowServeThresholdNothing() {
        // At 30% visible the item is served but never viewed. At 0.5% it is not even served, and
        // it leaves no status.
        show("partly", 30f)
        show("hidden", 0.5f)
        pass(10)
        assertEquals(listOf(Event.Serve(0.01f, 0.seconds)), events)
        assertEquals(null, service.status("hidden"))
    }

    @Test
    fun leavingTheScreenRestartsTheViewIntervalAndUnrequestedKindsAreDropped() {
        show("a", 100f, RequestedEvents(useServe = false))
        pass(0)
        // The item is removed before its one-second view interval passes. Five seconds off screen
        // produce no event, since serve was not requested.
        service.removeVisible("a")
        pass(5)
        show("a", 100f, RequestedEvents(useServe = false))
        // Showing the item again starts the interval over, so no event fires at once and View
        // comes one second later.
        pass(0)
        assertEquals(emptyList<Event>(), events)
        pass(1)
        assertEquals(listOf(Event.View(0.5f, 1.seconds)), events)
    }

    @Test
    fun composedElementReportsToTheScreenService() {
        compose.setContent {
            CompositionLocalProvider(localViewabilityService provides service) {
                Box(Modifier.size(50.dp).then(OnViewabilityElement("box", RequestedEvents()) { events += it }))
            }
        }
        // With auto-advance off, only pass moves time forward, through the main looper.
        compose.mainClock.autoAdvance = false
        compose.waitForIdle()
        pass(2)
        // The 50 dp box is served at once and viewed after one second. take(2) ignores any later
        // events.
        assertEquals(listOf(Event.Serve(0.01f, 0.seconds), Event.View(0.5f, 1.seconds)), events.take(2))
    }
}
