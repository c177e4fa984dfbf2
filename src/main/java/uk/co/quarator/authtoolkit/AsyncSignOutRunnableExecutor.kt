package uk.co.quarator.authtoolkit

import java.util.concurrent.Executors
import uk.co.quarator.iDAuth.SignOutRunnableExecutor

/**
 * Runs sign-outs off the caller's thread, one after another.
 */
class AsyncSignOutRunnableExecutor : SignOutRunnableExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
}
