package uk.co.quarator.authtoolkit

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread.
 */
class MainThreadHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun run(work: () -> Unit) {
        handler.post(work)
    }
}
