/*
 * Shows and hides the album-art notification by pairing the service's start and stop with
 * registering and unregistering the broadcast observer.
 */
package uk.co.quarator.rubik.medianotification

import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.model.AlbumArtNotificationInfo
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl

class AlbumArtNotificationSystem
@Inject constructor(
        private val notificationFramework: AlbumArtNotificationFramework,
        private val broadcast: NotificationSystemImpl.BroadcastInterface,
        private val broadcastObserver: NotificationSystemImpl.BroadcastInterface.BroadcastObserver
) {
    fun show(notificationInfo: AlbumArtNotificationInfo) {
        // Registers before starting the service, so the observer is in place when the notification
        // and its buttons appear.
        broadcast.register(broadcastObserver)
        notificationFramework.start(notificationInfo)
    }

    fun hide() {
        notificationFramework.stop()
        // Tears down in reverse order: the service stops first, then broadcasts are unregistered.
        broadcast.unregister()
    }
}
