/*
 * Builds a media-style Notification from an AlbumArtNotificationInfo. The builder is given title,
 * subtitle, style colours and icon, a launch intent, a delete broadcast, artwork downloaded
 * synchronously, and at most one action button tied to the media session token. On Android O and
 * later, it creates the notification channel itself only inside two known package names. Button
 * taps and dismissals are delivered as package-scoped broadcasts that carry a NotificationEvent
 * name under EVENT_KEY.
 */
package uk.co.quarator.rubik.medianotification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import bbc.mobile.news.medianotification.R
import com.squareup.picasso.Picasso
import java.io.IOException
import uk.co.quarator.rubik.medianotification.model.AlbumArtNotificationInfo
import uk.co.quarator.smpan.audio.notification.NotificationEvent

class AlbumArtNotificationFactory(private val context: Context, private val mediaSession: MediaSessionCompat) {

    /**
     * Blocks while the artwork downloads, so callers run it off the main thread, as the service
     * does on Dispatchers.Default.
     */
    fun buildNotification(notification: AlbumArtNotificationInfo): Notification {
        val notificationChannelId = ensureChannel(notification.notificationChannelId)

        val builder = NotificationCompat.Builder(context, notificationChannelId)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentTitle(notification.title)
                .setContentText(notification.subtitle)
                .setSmallIcon(notification.style.icon)
                .setSubText(notification.style.subText)
                .setColor(ContextCompat.getColor(context, notification.style.color))
                .setContentIntent(notification.launchIntent)
                .setDeleteIntent(createDeleteIntent())
                .setLargeIcon(loadArtwork(notification.artworkUrl))
                .addAction(createAction(notification.action))
                .setStyle(createMediaStyle(notification.action, mediaSession.sessionToken))

        return builder.build()
    }

    // The channel is only created here when running inside the sample or test app
    private fun ensureChannel(notificationChannelId: String): String {
        // Channels exist only from API 26, so on older versions the id is returned without
        // anything being created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (context.packageName in listOf(ARTICLE_SAMPLE_APP, MEDIA_NOTIFICATION_APP)) {
                createNotificationChannel(notificationChannelId)
            }
        }
        return notificationChannelId
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationChannelId: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(
                notificationChannelId,
                context.getString(R.string.example_app_audio_channel_name),
                NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.setShowBadge(false)
        // Creating a channel whose id already exists does not make a duplicate, so calling this on
        // every build is allowed.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun createMediaStyle(event: NotificationEvent?, token: MediaSessionCompat.Token): MediaStyle {
        val mediaStyle = MediaStyle()
                .setShowActionsInCompactView()
                .setMediaSession(token)

        event?.let {
            mediaStyle.setShowActionsInCompactView(0)
        }

        return mediaStyle
    }

    private fun loadArtwork(artworkUrl: String): Bitmap? {
        return try {
            Picasso.with(context).load(artworkUrl).get()
        } catch (e: IOException) {
            null
        }
    }

    private fun createAction(event: NotificationEvent?): NotificationCompat.Action? {
        // Returns null when there is no event, so no button gets a PendingIntent.
        return event?.let {
            NotificationCompat.Action(it.iconId, it.name, createEventIntent(it))
        }
    }

    private fun createDeleteIntent(): PendingIntent {
        // Sent when the user dismisses the notification, and reported as a CANCEL event.
        val intent = Intent(BROADCAST_INTENT_DELETE)
        intent.setPackage(context.packageName)
        intent.putExtra(EVENT_KEY, NotificationEvent.CANCEL.name)
        // Shares request code 1 with the action intent, but the different action strings keep the
        // two PendingIntents separate. FLAG_UPDATE_CURRENT writes the latest extras into the
        // existing one.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun createEventIntent(event: NotificationEvent): PendingIntent {
        val intent = Intent(BROADCAST_INTENT_ACTION)
        intent.setPackage(context.packageName)
        intent.putExtra(EVENT_KEY, event.name)
        // With FLAG_UPDATE_CURRENT, a rebuilt notification swaps the event name in place, for
        // example from PAUSE to PLAY.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        private const val ARTICLE_SAMPLE_APP = "com.quarator.news.articlesampleapp"
        private const val MEDIA_NOTIFICATION_APP = "bbc.mobile.news.medianotification.test"
        private const val BROADCAST_INTENT_ACTION = "BROADCAST_INTENT_ACTION"
        private const val BROADCAST_INTENT_DELETE = "BROADCAST_INTENT_DELETE"
        private const val EVENT_KEY = "EVENT_KEY"
    }
}
