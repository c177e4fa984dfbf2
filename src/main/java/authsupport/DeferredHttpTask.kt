package authsupport

import uk.co.quarator.httpclient.BBCHttpTask

/**
 * A task handed to the caller before the real request exists (e.g. while tokens refresh); the
 * request is attached when sent. Cancelling before that cancels it as soon as it is attached.
 */
class DeferredHttpTask : BBCHttpTask {
    private var task: BBCHttpTask? = null
    private var cancelled = false

    @Synchronized
    fun attach(task: BBCHttpTask?) {
        this.task = task
        if (cancelled) task?.cancel()
    }

    @Synchronized
    override fun cancel() {
        cancelled = true
        task?.cancel()
    }
}
