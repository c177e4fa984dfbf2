package pushactions

import android.content.Intent
import android.net.Uri
import com.urbanairship.push.PushMessage
import uk.co.quarator.nswapps.pushnotifications.contentUrl

/**
 * The intent a tap on a push notification sends: it views the push's content URL and carries the
 * push and its notification id.
 */
object PushActionIntent {
    const val EXTRA_PUSH_MESSAGE_BUNDLE = "pushactions.EXTRA_PUSH_MESSAGE_BUNDLE"
    const val EXTRA_NOTIFICATION_ID = "pushactions.EXTRA_NOTIFICATION_ID"

    fun create(message: PushMessage, notificationId: Int): Intent =
        Intent(Intent.ACTION_VIEW)
            .setData(message.contentUrl?.let { Uri.parse(it) })
            .putExtra(EXTRA_PUSH_MESSAGE_BUNDLE, message.pushBundle)
            .putExtra(EXTRA_NOTIFICATION_ID, notificationId)
}
