package uk.co.quarator.chrysalis.core.util

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.annotation.BoolRes

/**
 * Locks the activity to portrait when the boolean resource [resourceFlag] is true for the device
 * (e.g. phones but not tablets); otherwise it follows the sensor.
 */
fun lockScreenToPortraitBasedOnResourceFlag(context: Activity, @BoolRes resourceFlag: Int) {
    if (context.resources.getBoolean(resourceFlag)) {
        context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
