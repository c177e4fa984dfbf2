/*
 * Turns player events into album-art notification shows and hides. An audio metadata update looks
 * up caller-supplied text by content id and prepares a non-cancellable notification with a pause
 * action. Playing shows that notification, paused shows a cancellable one with a play action, and
 * stopped or ended hide it. notificationShown records whether a hide is owed. channelId and style
 * must be set before the first update.
 */
package uk.co.quarator.rubik.medianotification

import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.NotificationMetadataController.NotificationMetadata
import uk.co.quarator.rubik.medianotification.model.AlbumArtNotificationInfo
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.media.model.MediaMetadata

class AudioNotificationObserver @Inject constructor(private val serviceController: AlbumArtNotificationSystem) :
        SMPObservable.MetadataListener,
        SMPObservable.PlayerState.Playing,
        SMPObservable.PlayerState.Paused,
        SMPObservable.PlayerState.Stopped,
        SMPObservable.PlayerState.Ended {

    lateinit var channelId: String
    lateinit var style: NotificationStyle
    private var currentMetadata: MediaMetadata? = null
    private var currentInfo: AlbumArtNotificationInfo? = null
    private var notificationShown: Boolean = false

    /**
     * Keyed by the string form of the media's content identifier and filled through
     * AlbumArtNotificationController.setMetadata.
     */
    val metadataByContentId: HashMap<String, NotificationMetadata> = hashMapOf()

    override fun mediaUpdated(metadata: MediaMetadata) {
        // Non-audio updates leave the current info and metadata as they were.
        if (metadata.mediaAvType == MediaMetadata.MediaAvType.AUDIO) {
            val notificationMetadata = lookupMetadata(metadata)

            if (notificationMetadata != null) {
                currentMetadata = metadata
                currentInfo = createNotificationInfo(notificationMetadata, NotificationEvent.PAUSE, false)
            } else {
                // Unknown content clears the info, so the next playing event hides any shown
                // notification and paused does nothing.
                currentInfo = null
            }
        }
    }

    override fun leavingPlaying() {}

    override fun paused() {
        if (currentInfo == null) {
            return
        }

        // Rebuilds from the stored metadata rather than reusing currentInfo, swapping the action
        // to PLAY and marking the notification cancellable.
        val notificationMetadata = lookupMetadata(currentMetadata)
        if (notificationMetadata != null) {
            val notificationInfo = createNotificationInfo(notificationMetadata, NotificationEvent.PLAY, true)
            notificationShown = true
            serviceController.show(notificationInfo)
        }
    }

    override fun playing() {
        val notificationInfo = currentInfo

        if (notificationInfo != null) {
            if (!notificationShown) {
                notificationShown = true
            }
            // Shows again on every playing event; the service replaces any build still pending.
            serviceController.show(notificationInfo)
        } else {
            hideNotificationIfShown()
        }
    }

    override fun stopped() {
        hideNotificationIfShown()
    }

    override fun ended() {
        hideNotificationIfShown()
    }

    private fun lookupMetadata(originalMetadata: MediaMetadata?): NotificationMetadata? {
        return originalMetadata?.let { metadataByContentId[it.mediaContentIdentified.toString()] }
    }

    /**
     * Only hides what playing or paused marked as shown, so stop and end events never hide an absent
     * notification.
     */
    private fun hideNotificationIfShown() {
        if (notificationShown) {
            serviceController.hide()
            notificationShown = false
        }
    }

    private fun createNotificationInfo(metadata: NotificationMetadata, action: NotificationEvent, cancellable: Boolean): AlbumArtNotificationInfo {
        val title = metadata.title
        // A missing subtitle or artwork URL becomes an empty string.
        val subtitle = metadata.subtitle ?: ""
        val artworkUrl = metadata.artworkUrl ?: ""
        val launchIntent = metadata.contentIntent
        return AlbumArtNotificationInfo(title, subtitle, artworkUrl, style, cancellable, action, launchIntent, channelId)
    }
}
