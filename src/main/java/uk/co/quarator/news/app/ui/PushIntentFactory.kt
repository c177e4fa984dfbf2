/*
 * Builds the PendingIntent that a push notification opens. The intent is an explicit view intent
 * aimed at DeepLinkSwitchActivity by class name. It carries the notification's link as data, the
 * push referer, and the push flag that activity reads to mark the deep link's source as a push
 * notification.
 */
package uk.co.quarator.news.app.ui

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.referer.Referer
import uk.co.quarator.chrysalis.core.setRefferer
import uk.co.quarator.news.app.DeepLinkSwitchActivity
import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService
import uk.co.quarator.rubik.common.IntentUtils

class PushIntentFactory @Inject constructor(private val context: Context) : PushService.PendingIntentFactory {
    @SuppressLint("WrongConstant")
    override fun createPendingIntent(notification:PushProvider.ProviderNotification?): PendingIntent {
        var pushIntent = Intent(Intent.ACTION_VIEW)
            .setClassName(context.packageName,"uk.co.quarator.news.app.DeepLinkSwitchActivity")

        // A null notification or link gives an empty Uri.
        pushIntent.data = Uri.parse(notification?.link ?: "")
        // These flags launch the activity in a new task and clear any existing task first, so the
        // push opens on a fresh stack.
        pushIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        pushIntent.setRefferer(Referer.PUSH)
        pushIntent.putExtra(DeepLinkSwitchActivity.EXTRA_PUSH_NOTIFICATION_FLAG, true)

        // The push's timestamp as request code keeps notifications' PendingIntents distinct; a null
        // notification uses 0.
        return PendingIntent.getActivity(context, notification?.timestamp?.toInt() ?: 0, pushIntent, IntentUtils.DEFAULT_FLAGS)
    }
}
