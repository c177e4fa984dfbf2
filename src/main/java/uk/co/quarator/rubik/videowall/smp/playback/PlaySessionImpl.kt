package uk.co.quarator.rubik.videowall.smp.playback

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import uk.co.quarator.rubik.videowall.ui.state.UIState
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.media.PlayRequest

/**
 * The playback of one video of the wall on the shared player, and its play button.
 */
class PlaySessionImpl(
    private val smp: SMP,
    private val request: PlayRequest,
    private val playButton: PlayButton,
    val position: Int,
    state: UIState,
    activePosition: Int
) {
    private val playClicks = PublishSubject.create<PlaySessionImpl>()

    /**
     * This session, each time its play button is pressed.
     */
    val playRequests: Observable<PlaySessionImpl> = playClicks

    init {
        playButton.setOnPlayClickListener { playClicks.onNext(this) }
        update(state, activePosition)
    }

    fun update(state: UIState, activePosition: Int) {
        playButton.setState(state.getPlayButtonState(activePosition, position))
    }

    fun play() {
        smp.load(request)
        smp.play()
    }

    fun stop() {
        smp.stop()
    }
}
