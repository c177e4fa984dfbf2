/*
 * Starts and stops AlbumArtAudioNotificationService through the injected Context. It passes the
 * notification info as a parcelable extra under the key the service reads.
 */
package uk.co.quarator.rubik.medianotification

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.model.AlbumArtNotificationInfo

class AlbumArtNotificationFramework @Inject constructor(
        private val context: Context
) {
    fun start(notification: AlbumArtNotificationInfo) {
        context.startService(createServiceIntent(notification, context))
    }

    /**
     * No extra is needed, because stopService matches only the service component.
     */
    fun stop() {
        val intent = Intent(context, AlbumArtAudioNotificationService::class.java)
        context.stopService(intent)
    }

    private fun createServiceIntent(notification: AlbumArtNotificationInfo, context: Context): Intent {
        return Intent(context, AlbumArtAudioNotificationService::class.java).apply {
            putExtra(NOTIFICATION_KEY, notification)
        }
    }

    companion object {
        /**
         * Must match the service's own NOTIFICATION_KEY, or the service will not find the info.
         */
        private const val NOTIFICATION_KEY = "notification_key"
    }
}
