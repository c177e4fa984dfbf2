/*
 * An unbound service whose coroutines run on the main thread under one Job. onCreate opens the
 * media session before any start command can use it, and onDestroy cancels the job before it
 * releases the session.
 */
package uk.co.quarator.rubik.medianotification.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.Android21NotificationDrawer

/**
 * Shows the media notification that each start command's intent carries (as ShowNotificationCoroutine
 * reads it), over the service's media session; removing the app's task takes it away.
 */
class MediaNotificationService : Service(), CoroutineScope {
    private val job = Job()
    /**
     * Combining Main with job means launched work runs on the main thread and is stopped all at
     * once by job.cancel().
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaSession: MediaSessionCompat
        private set
    /**
     * onTaskRemoved passes this, even when null, to hideNotification.
     */
    var notification: Notification? = null
    val notifier = Android21NotificationDrawer()

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(applicationContext, "MediaNotificationServiceMediaSession")
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // show() runs on the main thread after onStartCommand has returned; the intent, which may
        // be null, is passed on as is.
        launch { ShowNotificationCoroutine(intent, this@MediaNotificationService).show() }
        // If the process is killed, the system does not recreate the service until a new start
        // command arrives.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        notifier.hideNotification(this, NOTIFICATION_ID, notification)
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        // Cancelling first stops pending shows before the session they would use is released.
        job.cancel()
        mediaSession.release()
        super.onDestroy()
    }

    companion object {
        /** The id ShowNotificationCoroutine shows the notification under. */
        const val NOTIFICATION_ID = 1
    }
}
