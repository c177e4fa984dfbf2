/*
 * An Android service that holds one media session and shows a single album-art notification, built
 * from the parcelable extra of each start or bind intent. Every command releases and replaces the
 * session and cancels any build still pending, so only the latest command's notification appears.
 * The built notification is kept so it can be hidden when the task is removed. Unbinding releases
 * the session and cancels pending builds but leaves the job usable; onDestroy cancels the job
 * itself.
 */
package uk.co.quarator.rubik.medianotification

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import uk.co.quarator.rubik.medianotification.model.AlbumArtNotificationInfo
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.Android21NotificationDrawer

class AlbumArtAudioNotificationService : Service(), CoroutineScope {
    private val job = Job()
    /**
     * Builds run on the Default pool under job, so cancelling job's children in onUnbind cancels any
     * pending build.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Default + job
    private lateinit var mediaSession: MediaSessionCompat
    /**
     * Readable from outside but set only by a finished build, and passed back to the drawer when
     * the task is removed.
     */
    var notification: Notification? = null
        private set

    private val notificationDrawer = Android21NotificationDrawer()

    override fun onBind(intent: Intent?): IBinder {
        onCommand(intent)
        return LocalBinder(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        onCommand(intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        notificationDrawer.hideNotification(this, ALBUM_ART_NOTIFICATION_ID, notification)

        super.onTaskRemoved(rootIntent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        mediaSession.release()
        // Cancelling only the children leaves the job alive, so a later bind or start can still
        // launch builds; onDestroy's cancel ends it for good.
        job.cancelChildren()
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    private fun onCommand(intent: Intent?) {
        // Releases the previous session before creating a new one, so repeated commands hold at
        // most one session.
        if (::mediaSession.isInitialized) mediaSession.release()
        mediaSession = MediaSessionCompat(applicationContext, "AlbumArtAudioNotificationServiceMediaSession")
        intent?.let {
            val notificationInfo = it.getParcelableExtra<AlbumArtNotificationInfo>(NOTIFICATION_KEY)
            // Builds the notification, including its artwork download, off the main thread, then
            // sets and shows it on the main thread. A build still pending from an earlier command is
            // cancelled, so the last command's notification is the one shown.
            job.cancelChildren()
            launch(Dispatchers.Main) {
                notification = getNotificationAsync(notificationInfo).await()
                // The drawer is passed the opposite of the info's cancelable flag.
                notificationDrawer.showNotification(this@AlbumArtAudioNotificationService, ALBUM_ART_NOTIFICATION_ID, notification, !notificationInfo.cancelable)
            }
        }
    }

    /**
     * Launched in the service scope, so it runs on Dispatchers.Default and is cancelled along with
     * job's children.
     */
    private fun getNotificationAsync(notificationInfo: AlbumArtNotificationInfo) = async {
        AlbumArtNotificationFactory(applicationContext, mediaSession).buildNotification(notificationInfo)
    }

    companion object {
        /**
         * Must equal the key AlbumArtNotificationFramework uses when it puts the info into the
         * intent.
         */
        private const val NOTIFICATION_KEY = "notification_key"
        /**
         * The same id is used to show and to hide, so the hide in onTaskRemoved targets the
         * notification that was shown.
         */
        private const val ALBUM_ART_NOTIFICATION_ID = 1

        class LocalBinder(albumArtAudioNotificationService: AlbumArtAudioNotificationService) : Binder()
    }
}
