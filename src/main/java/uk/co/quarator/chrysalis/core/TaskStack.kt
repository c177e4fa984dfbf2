package uk.co.quarator.chrysalis.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder

/**
 * Starts [activity] as the only screen of a new task (its parents, if the manifest names any,
 * under it), so back leaves the app instead of returning to the screen it replaced.
 */
fun <T : Activity> launchTaskStackWithActivityOf(context: Context, activity: Class<T>) {
    TaskStackBuilder.create(context)
        .addNextIntentWithParentStack(
            Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
        .startActivities()
}
