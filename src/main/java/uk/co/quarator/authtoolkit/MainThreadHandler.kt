package uk.co.quarator.authtoolkit

/**
 * Runs work on the main thread (see authsupport.TokenValidationResult).
 */
interface MainThreadHandler {
    fun run(work: () -> Unit)
}
