/*
 * Holds player-screen state around an SMP instance: whether media is playing, whether the screen
 * is foregrounded or blocked, and which item ids were already shown. Construction registers the
 * notification style for the playback channel and starts STOPPED. pause and onCleared act only
 * while foreground, and setPlaying mirrors the player's reported state. canAutoPlay combines
 * blocked, the autoplay option and seenIds, which markShown fills.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import uk.co.quarator.rubik.medianotification.NotificationMetadataController
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.smpan.SMP

class SMPViewModel @Inject constructor(context: Context,
                                       val smp: SMP,
                                       private val notificationMetadataController: NotificationMetadataController,
                                       private val mediaPlayerOption : MediaPlayerOption) : ViewModel() {
    private var wasPlaying: Boolean = false
    private var foreground: Boolean = false
    private var blocked = false

    enum class PlayerState { PLAYING, STOPPED, PAUSED }
    private var playerState: PlayerState

    private val seenIds = arrayListOf<String>()

    /**
     * Whether the media last loaded is a video (from the player's metadata).
     */
    var isVideo: Boolean = false
        private set

    init {
        with(context) {
            notificationMetadataController.setStyle(
                getString(R.string.playback_notification_channel_id),
                NotificationStyle(
                    R.drawable.ic_stat_notify,
                    R.color.cubit_bbc_postbox))
        }

        playerState = PlayerState.STOPPED
    }

    fun setForeground(fg: Boolean) {
        foreground = fg
    }

    fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
    }

    fun getNotificationMetadataController(): NotificationMetadataController = notificationMetadataController
    val isPlaying: Boolean get() = playerState == PlayerState.PLAYING

    fun pause() {
        if (foreground) {
            smp.pause()
            playerState = PlayerState.PAUSED
        }
    }

    /**
     * Snapshot read by onOrientationChanged; take it before a rotation so playback that was
     * running can resume afterwards.
     */
    fun savePlayingState() {
        wasPlaying = isPlaying
    }

    fun stop() {
        smp.stop()
        playerState = PlayerState.STOPPED
    }

    private var orientation = context.resources.configuration.orientation

    fun onOrientationChanged(newOrientation: Int) {
        // Resumes only on a real change: portrait to landscape with wasPlaying and foreground true
        // calls play, while a repeated value does nothing; playerState is not updated here.
        if (orientation != newOrientation && wasPlaying && foreground) {
            smp.play()
        }
        orientation = newOrientation
    }

    override fun onCleared() {
        super.onCleared()
        // When not in the foreground, neither the stop nor the id reset happens.
        if (foreground) {
            stop()
            seenIds.clear()
        }
    }

    fun setIsVideo(isVideo: Boolean) {
        this.isVideo = isVideo
    }

    fun setPlaying(isPlaying: Boolean) {
        // false maps to PAUSED, never STOPPED.
        playerState = if (isPlaying) PlayerState.PLAYING else PlayerState.PAUSED
    }

    fun canAutoPlay(id: String): Boolean = !blocked && mediaPlayerOption.isAutoPlayEnabled() && !seenIds.contains(id)

    fun markShown(id: String) {
        seenIds.add(id)
    }
}
