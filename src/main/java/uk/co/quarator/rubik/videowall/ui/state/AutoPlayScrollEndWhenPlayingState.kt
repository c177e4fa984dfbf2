/*
 * State after a scroll ends while playing: no play button is shown. LOAD plays, LOAD_CANCELLED
 * moves to the cancelled state, and a new scroll goes to the playing scroll-start state with the
 * given position.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlayScrollEndWhenPlayingState : UIState {

    override fun isActive(position: Int): Boolean = super.isActive(position)

    /**
     * Fixed at 2 instead of the interface default.
     */
    override val currentPosition: Int
        get() = 2

    override fun getPlayButtonState(position: Int, nextPosition: Int): PlayButtonState = PlayButtonState.NOT_SHOWN

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.LOAD -> AutoPlayPlayingState()
        UIAction.LOAD_CANCELLED -> AutoPlayPlayCancelledState()
        UIAction.SCROLL_START -> AutoPlayScrollStartWhenPlayingState(position)
        // A late END or a repeated SCROLL_END is thrown as a no-op rather than as illegal.
        UIAction.SCROLL_END, UIAction.END -> throw NoOpAction(this, action)
        UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()
        else -> throw IllegalAction(this, action)
    }
}
