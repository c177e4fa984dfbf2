/*
 * State after a load is cancelled: no play button is shown, and a new LOAD creates a playing state
 * with a new session. END is thrown as a no-op and a further SCROLL_END as a duplicate, and any
 * action not listed is illegal.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlayPlayCancelledState : UIState {
    override val currentPosition: Int
        get() = super.currentPosition

    override fun isActive(position: Int): Boolean = super.isActive(position)

    override fun getPlayButtonState(position: Int, nextPosition: Int): PlayButtonState = PlayButtonState.NOT_SHOWN

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.LOAD -> AutoPlayPlayingState()
        UIAction.END -> throw NoOpAction(this, action)
        // Passes -1 instead of the position, unlike AutoPlayPausedState, which forwards position.
        UIAction.SCROLL_START -> AutoPlayScrollStartWhenPausedState(-1)
        UIAction.SCROLL_END -> throw DuplicateAction(this, action)
        UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()
        else -> throw IllegalAction(this, action)
    }
}
