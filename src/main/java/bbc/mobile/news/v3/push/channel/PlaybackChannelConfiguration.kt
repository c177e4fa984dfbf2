package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri
import bbc.mobile.news.v3.R
import uk.co.quarator.news.push.PushService

/**
 * Independent of the legacy settings: it is always default, uses AUDIO priority and has no sound.
 */
class PlaybackChannelConfiguration(private val context: Context) : PushService.ChannelConfiguration {
    override val id: String
        get() = context.getString(R.string.playback_notification_channel_id)

    override val name: String
        get() = context.getString(R.string.playback_notification_channel_name)

    override val isDefault: Boolean
        get() = true

    override val priority: PushService.ChannelConfiguration.Priority
        get() = PushService.ChannelConfiguration.Priority.AUDIO

    override val sound: Uri?
        get() = null
}
