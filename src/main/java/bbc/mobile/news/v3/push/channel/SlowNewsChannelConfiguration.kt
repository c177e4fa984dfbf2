/*
 * Describes the slow-news notification channel, built like the breaking-news one but with its own
 * id, name and default-flag resources.
 */
package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.push.toUri
import uk.co.quarator.news.push.PushService

class SlowNewsChannelConfiguration(private val context: Context,
                                       private val maximumPriority: PushService.ChannelConfiguration.Priority) : PushService.ChannelConfiguration {

    override fun getId(): String = context.getString(R.string.slow_news_notification_channel_id)

    override fun getName(): String = context.getString(R.string.slow_news_notification_channel_name)

    /**
     * This is read from a boolean resource, so the default can vary per resource configuration.
     */
    override fun isDefault(): Boolean = context.resources.getBoolean(R.bool.slow_push_channel_enabled)

    /**
     * Returns whichever of maximumPriority and QUIET is declared earlier in the enum, so this
     * channel stays within the ceiling and never ranks after QUIET.
     */
    override fun getPriority(): PushService.ChannelConfiguration.Priority = if (maximumPriority.ordinal < PushService.ChannelConfiguration.Priority.QUIET.ordinal) {
                maximumPriority
            } else {
                PushService.ChannelConfiguration.Priority.QUIET
            }

    override fun getSound(): Uri = context.resources.toUri(R.raw.push_breaking_news)
}
