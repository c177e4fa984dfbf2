/*
 * Places ScrollInfoReporterSideEffect beside a 30-item LazyColumn, then drives the list with a
 * swipe, a scroll to the last index and a scroll-to-top request. Each ScrollInfo report is
 * appended to infos, and onScrolledToTop counts how often a requested scroll to the top completes.
 * The scrollToTop flag is a mutableStateOf held outside setContent, so flipping it recomposes the
 * side effect with the new value.
 */
package uk.co.quarator.appcore.renderer.integrations.ui.utils

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo
import uk.co.quarator.composetest.RegisterComposeHost

/** Job: a page list reports its scrolls (from the first forward one, up to its last item) and scrolls to the top on request. */
@RunWith(RobolectricTestRunner::class)
class ScrollInfoReporterSideEffectTest {
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    @Test
    fun reportsScrollsAndScrollsToTopOnRequest() {
        val infos = mutableListOf<ScrollInfo>()
        val scrollToTop = mutableStateOf(false)
        var scrolledToTop = 0
        // lateinit lets the test read the list state created inside setContent; composition
        // assigns it before the final assertions read it.
        lateinit var state: LazyListState
        compose.setContent {
            state = rememberLazyListState()
            // A 200 dp list holds four 50 dp items, so the 30 items can scroll and the last one
            // starts off screen.
            LazyColumn(state = state, modifier = Modifier.height(200.dp).testTag("Page")) {
                items(30) { Text("Item $it", Modifier.height(50.dp)) }
            }
            // itemIndex = 29 is the last item, so scrolling it into view gives a position fraction
            // of 1.
            ScrollInfoReporterSideEffect(state, itemIndex = 29, scrollToTop = scrollToTop.value,
                onScrolledToTop = { scrolledToTop++ }, onScrollInfoChange = { infos += it })
        }
        // Nothing is reported until the list is scrolled.
        assertTrue(infos.isEmpty())
        compose.onNodeWithTag("Page").performTouchInput { swipeUp() }
        compose.waitForIdle()
        // The first report after swiping up is marked as the first scroll and as moving forward.
        assertTrue(infos.first().isFirstScroll && infos.first().direction == ScrollInfo.Direction.Forward)

        compose.onNodeWithTag("Page").performScrollToIndex(29)
        compose.waitForIdle()
        assertEquals(1f, infos.last().positionFraction)

        scrollToTop.value = true
        compose.waitForIdle()
        assertEquals(0, state.firstVisibleItemIndex)
        // One request must run the callback exactly once.
        assertEquals(1, scrolledToTop)
    }
}
