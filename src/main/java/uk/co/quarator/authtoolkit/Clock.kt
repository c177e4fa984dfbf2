/*
 * CircuitBreaker reads its time through this, defaulting to SystemClock.
 */
package uk.co.quarator.authtoolkit

interface Clock {
    fun currentTimeMillis(): Long
}
