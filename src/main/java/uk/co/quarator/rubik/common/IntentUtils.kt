package uk.co.quarator.rubik.common

import android.app.PendingIntent
import android.os.Build

object IntentUtils {
    /**
     * Flags of the pending intents the app hands out; from Android 12 they must say they are
     * immutable.
     */
    val DEFAULT_FLAGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
}
