/*
 * Logs a warning and the caller's stack trace when invoked on Android's main thread, without
 * stopping the call.
 */
package uk.co.quarator.colca.check.android

import android.os.Looper
import android.util.Log

import timber.log.Timber

import uk.co.quarator.colca.check.ThreadCheck

class LogIfOnMainThreadCheck : ThreadCheck {

    override fun check() {
        val mainThread = Looper.getMainLooper().thread
        if (mainThread == Thread.currentThread()) {
            Timber.w("Attempted to run disk call on main thread")
            // The new exception is never thrown; it only captures the current stack for the log.
            Timber.w(Log.getStackTraceString(RuntimeException()))
        }
    }

}
