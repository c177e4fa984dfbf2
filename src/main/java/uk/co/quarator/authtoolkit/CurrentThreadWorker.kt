package uk.co.quarator.authtoolkit

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the thread a request was made from (when it has a looper; otherwise on the main
 * thread).
 */
class CurrentThreadWorker {
    @Volatile
    private var handler = Handler(Looper.getMainLooper())

    fun updateCurrentThread() {
        handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    }

    fun post(work: () -> Unit) {
        handler.post(work)
    }
}
