package uk.co.quarator.chrysalis.onboarding.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the system lets the app post notifications (the user's setting; from Android 13 on, the
 * runtime permission).
 */
class NotificationsPermissionStatus(private val context: Context) {
    fun areNotificationsAllowed(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
