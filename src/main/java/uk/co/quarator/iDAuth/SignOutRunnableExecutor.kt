package uk.co.quarator.iDAuth

/**
 * Runs the sign-out work (clearing the stores and cookies, telling the listeners).
 */
interface SignOutRunnableExecutor {
    fun execute(runnable: Runnable)
}
