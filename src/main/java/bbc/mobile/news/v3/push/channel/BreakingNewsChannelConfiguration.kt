/*
 * Describes the breaking-news notification channel. Its id, name and default state are read from
 * resources, and its sound is built from a raw resource URI.
 */
package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.push.toUri
import uk.co.quarator.news.push.PushService

class BreakingNewsChannelConfiguration(private val context: Context,
                                       private val maximumPriority: PushService.ChannelConfiguration.Priority) : PushService.ChannelConfiguration {

    override fun getId(): String = context.getString(R.string.breaking_news_notification_channel_id)

    override fun getName(): String = context.getString(R.string.breaking_news_notification_channel_name)

    override fun isDefault(): Boolean = context.resources.getBoolean(R.bool.breaking_news_push_channel_enabled)

    /**
     * Returns whichever of maximumPriority and NOISY is declared earlier in the enum, so the
     * ceiling ChannelProvider derives from user settings is never exceeded.
     */
    override fun getPriority(): PushService.ChannelConfiguration.Priority = if (maximumPriority.ordinal < PushService.ChannelConfiguration.Priority.NOISY.ordinal) {
        maximumPriority
    } else {
        PushService.ChannelConfiguration.Priority.NOISY
    }

    override fun getSound(): Uri = context.resources.toUri(R.raw.push_breaking_news)
}
