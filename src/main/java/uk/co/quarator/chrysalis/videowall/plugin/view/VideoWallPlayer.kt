/*
 * Defines what a video wall row needs from a player: playback control and state queries, plus a
 * Binder that attaches the player to a row's container and detaches it.
 */
package uk.co.quarator.chrysalis.videowall.plugin.view

import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.smpan.SMPObservable

interface VideoWallPlayer : LifecycleObserver {
    val binder: Binder
    fun currentItem(): String?

    fun hasStarted(id: String): Boolean
    fun play()
    fun pause()
    fun stop()
    fun isPaused(): Boolean
    fun isPlaying(): Boolean
    fun isStopped(): Boolean
    fun addOnEndListener(endListener: SMPObservable.PlayerState.Ended)

    interface Binder {
        // If no onClick is given, the handler just returns false.
        fun bindPlayer(
            mediaName: String,
            mediaItem: MediaItem,
            holderView: ViewGroup,
            onClick: () -> Boolean = { false },
        )

        fun cleanUp()
        fun unbindPlayer(holderView: ViewGroup)
    }
}
