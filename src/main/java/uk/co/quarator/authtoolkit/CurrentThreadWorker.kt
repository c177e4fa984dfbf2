package uk.co.quarator.authtoolkit

/**
 * Runs work on the thread a request was made from (see authsupport.SignOutCoordinator).
 */
interface CurrentThreadWorker {
    fun updateCurrentThread()

    fun post(work: () -> Unit)
}
