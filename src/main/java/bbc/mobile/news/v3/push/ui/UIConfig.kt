/*
 * Supplies the notification appearance the push service asks for, reading each value from app
 * resources through the injected Context: icon, title text, sound URI, accent color and channel
 * id. Building the tap intent is handed straight to the injected PendingIntentFactory.
 */
package bbc.mobile.news.v3.push.ui

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.push.toUri
import javax.inject.Inject
import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService

class UIConfig @Inject constructor(private val context: Context,
                                   private val intentFactory: PushService.PendingIntentFactory
) : PushService.UIConfigurator {
    override fun getIconRes(): Int = R.drawable.ic_notifcation_logo
    override fun getTitle(): String {
        return context.getString(R.string.breaking_news_notification_channel_id)
    }
    /**
     * The raw sound resource id is turned into a Uri by the project's toUri extension on
     * Resources.
     */
    override fun getSoundUri(): Uri = context.resources.toUri(R.raw.push_breaking_news)
    override fun getColor(): Int = ContextCompat.getColor(context, R.color.bbc_postbox)
    override fun getChannelId(): String = context.getString(R.string.slow_news_notification_channel_id)


    /**
     * A null notification is passed through unchanged, so the factory decides what a null means.
     */
    override fun createPendingIntent(notification: PushProvider.ProviderNotification?): PendingIntent {
        return intentFactory.createPendingIntent(notification)
    }
}
