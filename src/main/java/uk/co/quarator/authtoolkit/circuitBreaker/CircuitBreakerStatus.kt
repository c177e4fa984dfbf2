package uk.co.quarator.authtoolkit.circuitBreaker

/**
 * Active while token refreshes are held off because the sign-in service was unavailable.
 */
sealed class CircuitBreakerStatus {
    object Active : CircuitBreakerStatus()
    object Inactive : CircuitBreakerStatus()
}
