package uk.co.quarator.authtoolkit

import android.app.ActivityManager
import android.content.Context

/**
 * Whether this app's process is the one the user sees, as the system ranks it.
 */
class DefaultForegroundDetector(private val context: Context) : ForegroundDetector {
    override val isAppInForeground: Boolean
        get() {
            val state = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(state)
            return state.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
}
