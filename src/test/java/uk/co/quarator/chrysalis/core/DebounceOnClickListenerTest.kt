/*
 * Checks that `DebounceOnClickListener` passes on a click, drops one at the same instant, and
 * accepts one two seconds later, using Robolectric's shadow clock.
 */
package uk.co.quarator.chrysalis.core

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import uk.co.quarator.chrysalis.core.listener.DebounceOnClickListener

/** Job: a double tap on a button opens one screen; a later tap opens another. */
@RunWith(RobolectricTestRunner::class)
class DebounceOnClickListenerTest {
    @Test
    fun clicksWithinTheIntervalAreDropped() {
        var opened = 0
        val view = View(ApplicationProvider.getApplicationContext())
        val listener = DebounceOnClickListener { opened++ }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        listener.onClick(view)
        // This second click comes at the same shadow time as the first, so it is dropped and the
        // count stays 1.
        listener.onClick(view)
        assertEquals(1, opened)
        // Two seconds after the counted click the next one is accepted, so the drop interval is no
        // longer than two seconds.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        listener.onClick(view)
        assertEquals(2, opened)
    }
}
