/*
 * Configures the shared AudioNotificationObserver and subscribes it to the player. setStyle stores
 * the channel and style on the observer and then registers it for metadata, playing, paused,
 * stopping and ended events. setMetadata stores per-content notification text, keyed by external
 * id, for the observer to look up.
 */
package uk.co.quarator.rubik.medianotification

import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.NotificationMetadataController.NotificationMetadata
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable

class AlbumArtNotificationController @Inject constructor(
        private val smp: SMP,
        private val notificationObserver: AudioNotificationObserver
) : NotificationMetadataController {
    /**
     * Call this before player events arrive, because the observer reads the channelId and style
     * fields it sets here whenever it builds a notification.
     */
    override fun setStyle(channelId: String, style: NotificationStyle) {
        notificationObserver.channelId = channelId
        notificationObserver.style = style
        addPlayerListeners()
    }

    override fun setMetadata(externalId: String, notificationMetadata: NotificationMetadata) {
        notificationObserver.metadataByContentId[externalId] = notificationMetadata
    }

    private fun addPlayerListeners() {
        smp.addMetadataListener(notificationObserver)
        smp.addPlayingListener(notificationObserver)
        smp.addPausedListener(notificationObserver)
        smp.addStoppingListener(notificationObserver)
        smp.addEndedListener(notificationObserver)
    }
}
