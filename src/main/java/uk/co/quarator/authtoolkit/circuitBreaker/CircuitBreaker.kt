package uk.co.quarator.authtoolkit.circuitBreaker

import clock.SystemClock
import uk.co.quarator.authtoolkit.Clock

/**
 * Once enabled, stays active for the configured time (the remote config's
 * circuit_breaker_duration_seconds), then lets token refreshes through again.
 */
class CircuitBreaker(
    private val durationSeconds: () -> Int,
    private val clock: Clock = SystemClock()
) {
    @Volatile
    private var activeUntilMillis = 0L

    fun enable() {
        activeUntilMillis = clock.currentTimeMillis() + durationSeconds() * 1000L
    }

    fun status(): CircuitBreakerStatus =
        if (clock.currentTimeMillis() < activeUntilMillis) CircuitBreakerStatus.Active else CircuitBreakerStatus.Inactive
}
