/*
 * Holds continuous play while the app is backgrounded. Every item shows PLAY. LOAD and PLAY both
 * return to ContinuousPlayPlayingState, but with different constructor arguments, and all other
 * listed actions are ignored.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayBackgroundedState : UIState {

    override fun getPlayButtonState(index: Int, activeIndex: Int): PlayButtonState {
        return PlayButtonState.PLAY
    }

    override fun transition(action: UIAction, index: Int, activeIndex: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()
            UIAction.PLAY -> ContinuousPlayPlayingState(false)
            UIAction.END,
            UIAction.SCROLL_START,
            UIAction.SCROLL_END,
            UIAction.PAUSE -> throw NoOpAction(this, action)
            // A second BACKGROUNDED while already here is a duplicate rather than a no-op.
            UIAction.BACKGROUNDED -> throw DuplicateAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }

    /**
     * This state reports a fixed currentPosition of 4, whereas ContinuousPlayNextItemTransition
     * reports 3.
     */
    override val currentPosition: Int
        get() = 4
}
