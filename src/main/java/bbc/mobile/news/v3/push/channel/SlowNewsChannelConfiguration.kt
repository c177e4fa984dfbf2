package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.push.toUri
import uk.co.quarator.news.push.PushService

class SlowNewsChannelConfiguration(private val context: Context,
                                       private val maximumPriority: PushService.ChannelConfiguration.Priority) : PushService.ChannelConfiguration {

    override val id: String
        get() = context.getString(R.string.slow_news_notification_channel_id)

    override val name: String
        get() = context.getString(R.string.slow_news_notification_channel_name)

    override val isDefault: Boolean
        get() = context.resources.getBoolean(R.bool.slow_push_channel_enabled)

    /**
     * Keeps whichever of maximumPriority and QUIET is declared earlier in Priority, so this
     * channel is never set above QUIET by that order.
     */
    override val priority: PushService.ChannelConfiguration.Priority
            get() = if (maximumPriority.ordinal < PushService.ChannelConfiguration.Priority.QUIET.ordinal) {
                maximumPriority
            } else {
                PushService.ChannelConfiguration.Priority.QUIET
            }

    override val sound: Uri
        get() = context.resources.toUri(R.raw.push_breaking_news)
}
