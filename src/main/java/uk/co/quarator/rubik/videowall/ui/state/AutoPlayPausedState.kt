/*
 * State after PAUSE during auto-play: the play button is hidden, and only PLAY, SCROLL_START and
 * BACKGROUNDED are accepted, with every other action thrown as illegal.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction

class AutoPlayPausedState : UIState {
    override val currentPosition: Int
        get() = super.currentPosition

    override fun isActive(position: Int): Boolean = super.isActive(position)

    override fun getPlayButtonState(position: Int, nextPosition: Int): PlayButtonState = PlayButtonState.NOT_SHOWN

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        // PLAY continues with mNewSession false rather than the default true.
        UIAction.PLAY -> AutoPlayPlayingState(mNewSession = false)
        // The current position is forwarded here, whereas the cancelled and scroll-end-paused
        // states pass -1.
        UIAction.SCROLL_START -> AutoPlayScrollStartWhenPausedState(position)
        UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()
        else -> throw IllegalAction(this, action)
    }
}
