/*
 * Wraps an HTTP task as a cancellation handler that cancels the task and ignores the cause.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.httpclient.BBCHttpTask

internal class TaskCanceller(private val task: BBCHttpTask) : (Throwable?) -> Unit {
    fun onCancel(cause: Throwable?) = task.cancel()

    override fun invoke(cause: Throwable?) = onCancel(cause)
}
