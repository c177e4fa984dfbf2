package pushactions

import android.content.Context
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import timber.log.Timber

/**
 * Hears of the push notifications Airship posts and of taps on them. A tap is left to the
 * notification's own content intent (the push's [PushActionIntent]).
 */
class NotificationClickListener(private val context: Context) : NotificationListener {

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        Timber.d("Push notification %d posted in %s", notificationInfo.notificationId, context.packageName)
    }

    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean = false

    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ): Boolean = false

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        actionButtonInfo: NotificationActionButtonInfo
    ) = Unit

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) = Unit
}
