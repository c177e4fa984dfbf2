package uk.co.quarator.chrysalis.sdkpersonalisation.framework.device

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

/**
 * What the device allows the app: whether its notifications may be shown.
 */
class AppPermissionsHelper @Inject constructor(
    private val context: Context,
) {
    fun isNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
