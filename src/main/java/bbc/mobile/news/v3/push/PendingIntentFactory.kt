/*
 * Builds the PendingIntent fired when a provider notification is tapped. Its fields are copied
 * into a PushNotification for a deep-link intent, which is stacked above the top-level activity so
 * back navigation lands in the app.
 */
package bbc.mobile.news.v3.push

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.TaskStackBuilder
import bbc.mobile.news.v3.app.TopLevelActivity
import bbc.mobile.news.v3.common.push.PushNotification
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity
import javax.inject.Inject
import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService

class PendingIntentFactory @Inject constructor(private val context: Context) : PushService.PendingIntentFactory {
    private fun toPushNotification(notification: PushProvider.ProviderNotification): PushNotification =
            PushNotification(notification.type, notification.body, notification.link, notification.timestamp)

    /**
     * The type is the request code, so with FLAG_UPDATE_CURRENT, notifications of the same type
     * share one PendingIntent carrying the newest extras.
     */
    override fun createPendingIntent(notification: PushProvider.ProviderNotification): PendingIntent =
            TaskStackBuilder.create(context)
                    .addNextIntent(TopLevelActivity.createIntent(context))
                    .addNextIntent(DeepLinkingActivity.createPushIntent(context, toPushNotification(notification)))
                    .getPendingIntent(notification.type, PendingIntent.FLAG_UPDATE_CURRENT)!!
}
