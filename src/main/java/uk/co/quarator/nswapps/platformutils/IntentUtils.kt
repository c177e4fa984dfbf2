/*
 * Holds the default PendingIntent flags shared by callers.
 */
package uk.co.quarator.nswapps.platformutils

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.os.Build

object IntentUtils {
    /**
     * From API 31 a PendingIntent must state its mutability, so immutable is chosen there.
     */
    val DEFAULT_FLAGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
    else
        FLAG_UPDATE_CURRENT
}
