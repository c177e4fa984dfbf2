/*
 * Turns a notification request carried in an intent into a shown media notification. show() reads
 * the request and, on newer API levels, copies it into the service's media session metadata. It
 * then builds the notification with MediaNotificationFactory, stores it on the service and passes
 * it to the service's notifier.
 */
package uk.co.quarator.rubik.medianotification.service

import android.content.Intent
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.rubik.medianotification.ui.MediaNotificationFactory

class ShowNotificationCoroutine(
    private val intent: Intent?,
    private val service: MediaNotificationService
) {

    suspend fun show() {
        // A null intent or a missing extra ends the call with nothing changed.
        val notificationInfo =
            intent?.getParcelableExtra<MediaNotificationInfo>("notification_key")
                ?: return

        // Media session metadata is only set on API levels above Q
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            service.mediaSession.setMetadata(
                MediaMetadataCompat.Builder().run {
                    putString(MediaMetadataCompat.METADATA_KEY_TITLE, notificationInfo.title)
                    putString(MediaMetadataCompat.METADATA_KEY_ARTIST, notificationInfo.subtitle)
                    putString(
                        MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, notificationInfo.artworkUrl
                    )
                    build()
                }
            )
        }

        // Suspends while the factory loads artwork, and the result is kept on the service before
        // it is shown.
        service.notification = MediaNotificationFactory(
            service.applicationContext, service.mediaSession
        ).createFrom(notificationInfo)

        service.notifier
            .showNotification(
                service,
                MediaNotificationService.NOTIFICATION_ID,
                service.notification,
                !notificationInfo.cancelable
            )
    }
}
