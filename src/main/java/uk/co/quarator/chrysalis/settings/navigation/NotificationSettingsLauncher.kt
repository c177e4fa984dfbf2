package uk.co.quarator.chrysalis.settings.navigation

import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsFragment

/**
 * Opens the notification settings: the topics screen ([NotificationSettingsFragment]) in the
 * settings' container, made by the host's fragment factory, when push is on and the system lets
 * the app post notifications; otherwise the system's notification settings for the app, the only
 * place where they can be turned on.
 */
class NotificationSettingsLauncher @Inject constructor(
    private val pushService: PushService
) {
    fun launch(activity: FragmentActivity) {
        if (pushService.getUserNotificationsEnabled() &&
            NotificationManagerCompat.from(activity).areNotificationsEnabled()
        ) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, NotificationSettingsFragment::class.java, null)
                .addToBackStack(null)
                .commit()
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        }
    }
}
