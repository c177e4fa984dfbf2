/*
 * AutoPlayPlayingState moves here on END when nextPosition is not -1. No play button is shown, and
 * transition leaves only through LOAD, LOAD_CANCELLED or BACKGROUNDED.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlayNextItemTransitionState : UIState {
    override fun isActive(position: Int): Boolean = super.isActive(position)

    /**
     * Fixed at 3 instead of the interface default.
     */
    override val currentPosition: Int
        get() = 3

    override fun getPlayButtonState(position: Int, nextPosition: Int): PlayButtonState = PlayButtonState.NOT_SHOWN

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.LOAD -> AutoPlayPlayingState()
        UIAction.LOAD_CANCELLED -> AutoPlayPlayCancelledState()
        UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()
        // A SCROLL_END here is reported as a no-op rather than illegal.
        UIAction.SCROLL_END -> throw NoOpAction(this, action)
        else -> throw IllegalAction(this, action)
    }
}
