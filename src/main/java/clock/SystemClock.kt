package clock

import uk.co.quarator.authtoolkit.Clock

/**
 * The device's wall clock.
 */
class SystemClock : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
