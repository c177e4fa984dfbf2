package authsupport

import uk.co.quarator.authtoolkit.Clock

/**
 * The toolkit's clock: the device's wall-clock time in milliseconds.
 */
class TokenSource : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
