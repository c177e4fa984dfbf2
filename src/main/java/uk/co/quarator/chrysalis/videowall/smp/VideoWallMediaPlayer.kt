/*
 * Wraps the shared SMP as the video wall's VideoWallPlayer. SMP callbacks set a local state and
 * record which content ids reached playing, while play, pause and stop go straight to SMP. As a
 * lifecycle observer it pauses when its owner pauses, and on destroy it stops playback and has the
 * binder clean up.
 */
package uk.co.quarator.chrysalis.videowall.smp

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable

/**
 * The video wall's one player: follows the shared SMP's state and loaded item, pauses with its
 * screen and lets go of every row when the screen goes.
 */
class VideoWallMediaPlayer @Inject constructor(
    private val smp: SMP,
    override val binder: VideoWallPlayer.Binder,
) : VideoWallPlayer, DefaultLifecycleObserver {

    private enum class State { STOPPED, PLAYING, PAUSED }

    /**
     * Starts STOPPED, so until SMP reports anything isStopped is true and isPlaying and isPaused
     * are false.
     */
    private var state = State.STOPPED
    private var currentId: String? = null
    /**
     * Ids that ever reached playing. Nothing here removes them, so hasStarted stays true for the
     * lifetime of this instance.
     */
    private val startedIds = mutableSetOf<String>()

    init {
        // playing records whatever id the latest metadata set; a null content id leaves currentId
        // null, and then nothing is added.
        smp.addMetadataListener { metadata -> currentId = metadata.mediaContentIdentified?.toString() }
        smp.addPlayingListener(object : SMPObservable.PlayerState.Playing {
            override fun playing() {
                state = State.PLAYING
                currentId?.let(startedIds::add)
            }

            override fun leavingPlaying() = Unit
        })
        smp.addPausedListener { state = State.PAUSED }
        smp.addStoppingListener { state = State.STOPPED }
        smp.addEndedListener { state = State.STOPPED }
    }

    override fun currentItem(): String? = currentId

    override fun hasStarted(id: String): Boolean = id in startedIds

    override fun play() = smp.play()

    override fun pause() = smp.pause()

    override fun stop() = smp.stop()

    override fun isPaused(): Boolean = state == State.PAUSED

    override fun isPlaying(): Boolean = state == State.PLAYING

    override fun isStopped(): Boolean = state == State.STOPPED

    override fun addOnEndListener(endListener: SMPObservable.PlayerState.Ended) = smp.addEndedListener(endListener)

    override fun onPause(owner: LifecycleOwner) = pause()

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        binder.cleanUp()
    }
}
