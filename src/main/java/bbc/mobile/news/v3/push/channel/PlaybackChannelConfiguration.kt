/*
 * Describes the playback notification channel, which is fixed regardless of user settings: always
 * default, AUDIO priority and no sound, with only its id and name read from resources.
 */
package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri
import bbc.mobile.news.v3.R
import uk.co.quarator.news.push.PushService

class PlaybackChannelConfiguration(private val context: Context) : PushService.ChannelConfiguration {
    override fun getId(): String = context.getString(R.string.playback_notification_channel_id)

    override fun getName(): String = context.getString(R.string.playback_notification_channel_name)

    override fun isDefault(): Boolean = true

    override fun getPriority(): PushService.ChannelConfiguration.Priority = PushService.ChannelConfiguration.Priority.AUDIO

    override fun getSound(): Uri? = null
}
