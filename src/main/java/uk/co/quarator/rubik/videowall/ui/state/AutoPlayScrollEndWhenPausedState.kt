/*
 * State after a scroll ends with playback paused: the play button shows PLAY. LOAD starts a new
 * session, SCROLL_START begins a paused scroll with -1, END is a no-op, a repeated SCROLL_END is a
 * duplicate, and BACKGROUNDED moves to the backgrounded state.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlayScrollEndWhenPausedState : UIState {
    override val currentPosition: Int
        get() = super.currentPosition

    override fun isActive(position: Int): Boolean = super.isActive(position)

    override fun getPlayButtonState(position: Int, nextPosition: Int): PlayButtonState = PlayButtonState.PLAY

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.LOAD -> AutoPlayPlayingState()
        UIAction.END -> throw NoOpAction(this, action)
        // -1 is passed rather than the position, as in AutoPlayPlayCancelledState.
        UIAction.SCROLL_START -> AutoPlayScrollStartWhenPausedState(-1)
        UIAction.SCROLL_END -> throw DuplicateAction(this, action)
        UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()
        else -> throw IllegalAction(this, action)
    }
}
