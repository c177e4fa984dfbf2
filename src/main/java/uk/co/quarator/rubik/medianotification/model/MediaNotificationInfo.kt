package uk.co.quarator.rubik.medianotification.model

import android.app.PendingIntent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.smpan.audio.notification.NotificationEvent

/**
 * The style, action, launch intent and channel id have no defaults, so callers must pass them,
 * though action and intent may be null.
 */
@Parcelize
data class MediaNotificationInfo(
        val title: String = "Example Media",
        val subtitle: String = "",
        val artworkUrl: String = "",
        val style: NotificationStyle,
        val cancelable: Boolean = false,
        val action: NotificationEvent?,
        val launchIntent: PendingIntent?,
        val notificationChannelId: String

): Parcelable
