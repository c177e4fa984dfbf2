/*
 * Builds the media-style notification for a MediaNotificationInfo, along with the channel it posts
 * to. createFrom() makes sure the channel exists, loads artwork off the main thread, adds at most
 * one action and links the notification to the given media session. Action taps and dismissal are
 * sent as broadcasts limited to this app's package, and each carries an event string under one
 * shared extra key.
 */
package uk.co.quarator.rubik.medianotification.ui

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import bbc.mobile.news.medianotification.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.quarator.rubik.common.IntentUtils
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.smpan.audio.notification.NotificationEvent

class MediaNotificationFactory(
    private val context: Context,
    private val mediaSession: MediaSessionCompat,
) {

    /**
     * Suspends while the artwork loads, and a failed load only leaves out the large icon. The
     * single action, when there is one, sits at index 0, and createMediaStyle relies on that.
     */
    suspend fun createFrom(notification: MediaNotificationInfo): Notification {
        return NotificationCompat.Builder(
            context,
            ensureChannel(notification.notificationChannelId)
        )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentTitle(notification.title)
            .setContentText(notification.subtitle)
            .setSmallIcon(notification.style.icon)
            .setColor(ContextCompat.getColor(context, notification.style.color))
            .setContentIntent(notification.launchIntent)
            .setDeleteIntent(createDeleteIntent())
            .setLargeIcon(getLargeIcon(notification.artworkUrl))
            .addAction(createAction(notification.action))
            .setStyle(createMediaStyle(notification.action, mediaSession.sessionToken))
            .build()
    }

    private fun ensureChannel(channelId: String): String {
        // Channels exist only from API 26. Below that the id is still returned, and the builder
        // ignores it there. The channel is created again on every call, which NotificationManager
        // allows for an existing id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId)
        }
        return channelId
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String) {
        // The two listed packages get their own channel name and no badge, and every other package
        // gets the media channel name.
        val channelName = if (isTestPackage()) {
            context.getString(R.string.example_app_audio_channel_name)
        } else {
            context.getString(R.string.media_channel_name)
        }
        val notificationChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_LOW
        )
        if (isTestPackage()) {
            notificationChannel.setShowBadge(false)
        }
        context.getSystemService(Context.NOTIFICATION_SERVICE)
            .let { it as NotificationManager }
            .createNotificationChannel(notificationChannel)
    }

    private suspend fun getLargeIcon(url: String?): Bitmap? {
        // Glide's get() blocks, so the load runs on the IO dispatcher. The image is centre-cropped
        // to 500 by 500, and any exception is logged and turns into null.
        return withContext(Dispatchers.IO) {
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .centerCrop()
                    .submit(500, 500)
                    .get()
            } catch (e: Exception) {
                Timber.d("Failed to fetch artwork: ${e.message}")
                null
            }
        }
    }

    private fun createAction(action: NotificationEvent?): NotificationCompat.Action? {
        // A null event gives no action. Otherwise the button uses the event's icon and name and
        // fires a broadcast that carries that name.
        return action?.let {
            NotificationCompat.Action(
                it.iconId,
                it.name,
                createActionIntent(action)
            )
        }
    }

    @SuppressLint("WrongConstant")
    private fun createDeleteIntent(): PendingIntent {
        val deleteIntent = Intent(BROADCAST_INTENT_DELETE).apply {
            setPackage(context.packageName)
            putExtra(EVENT_KEY, CANCEL)
        }
        // Both pending intents use request code 1, but their intent actions differ, so the system
        // keeps the delete and action intents apart.
        return PendingIntent.getBroadcast(context, 1, deleteIntent, IntentUtils.DEFAULT_FLAGS)
    }

    @SuppressLint("WrongConstant")
    private fun createActionIntent(action: NotificationEvent): PendingIntent {
        val playPauseIntent = Intent(BROADCAST_INTENT_ACTION).apply {
            setPackage(context.packageName)
            putExtra(EVENT_KEY, action.name)
        }
        return PendingIntent.getBroadcast(context, 1, playPauseIntent, IntentUtils.DEFAULT_FLAGS)
    }

    private fun createMediaStyle(
        action: NotificationEvent?,
        token: MediaSessionCompat.Token
    ): MediaStyle {
        // The empty call clears the compact-view list. Index 0 is added only when createFrom added
        // an action, so the index never points past the actions.
        return MediaStyle()
            .setShowActionsInCompactView()
            .setMediaSession(token)
            .also {
                if (action != null) {
                    it.setShowActionsInCompactView(0)
                }
            }
    }

    private fun isTestPackage() = context.packageName in listOf(
        "com.quarator.news.articlesampleapp",
        "bbc.mobile.news.medianotification.test"
    )

    companion object {
        private const val BROADCAST_INTENT_ACTION = "BROADCAST_INTENT_ACTION"
        private const val BROADCAST_INTENT_DELETE = "BROADCAST_INTENT_DELETE"
        private const val EVENT_KEY = "EVENT_KEY"
        private const val CANCEL = "CANCEL"
    }
}
