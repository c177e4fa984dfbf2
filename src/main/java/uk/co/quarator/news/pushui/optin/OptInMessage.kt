package uk.co.quarator.news.pushui.optin

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import uk.co.quarator.news.pushui.R

/**
 * Tells the user that breaking news alerts are on. Keeping them is an opt-in; choosing settings
 * is an opt-out of the walkthrough and opens the settings screen.
 */
class OptInMessage(
    private val callback: Callback,
    private val settingsIntent: Intent
) {

    fun show(activity: Activity?) {
        if (activity == null || activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.newslibs_opt_in_title)
            .setMessage(R.string.newslibs_opt_in_message)
            .setPositiveButton(R.string.newslibs_opt_in_keep) { _, _ -> callback.onOptIn() }
            .setNegativeButton(R.string.newslibs_opt_in_settings) { _, _ ->
                callback.onOptOut()
                activity.startActivity(settingsIntent)
            }
            .show()
    }
}
