package uk.co.quarator.authtoolkit.monitoring

/**
 * Receives the toolkit's errors for monitoring; the event text may be null.
 */
interface Reporter {
    fun reportError(errorCode: ErrorCode, errorEvent: String?)
}
