package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.push.toUri
import uk.co.quarator.news.push.PushService

class BreakingNewsChannelConfiguration(private val context: Context,
                                       private val maximumPriority: PushService.ChannelConfiguration.Priority) : PushService.ChannelConfiguration {

    override val id: String
        get() = context.getString(R.string.breaking_news_notification_channel_id)

    override val name: String
        get() = context.getString(R.string.breaking_news_notification_channel_name)

    override val isDefault: Boolean
        get() = context.resources.getBoolean(R.bool.breaking_news_push_channel_enabled)

    /**
     * Keeps whichever of maximumPriority and NOISY is declared earlier in Priority. The cap
     * therefore depends on that enum's declaration order.
     */
    override val priority: PushService.ChannelConfiguration.Priority
        get() = if (maximumPriority.ordinal < PushService.ChannelConfiguration.Priority.NOISY.ordinal) {
            maximumPriority
        } else {
            PushService.ChannelConfiguration.Priority.NOISY
        }

    override val sound: Uri
        get() = context.resources.toUri(R.raw.push_breaking_news)
}
