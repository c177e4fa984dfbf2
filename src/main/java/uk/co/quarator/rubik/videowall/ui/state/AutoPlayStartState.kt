/*
 * Provides the initial auto-play state, before anything has loaded. No item shows a play button,
 * and LOAD is the only action that moves on, to AutoPlayPlayingState.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlayStartState : UIState {

    override fun getPlayButtonState(index: Int, activeIndex: Int): PlayButtonState {
        return PlayButtonState.NOT_SHOWN
    }

    /**
     * Only index 0 counts as active here, whatever the other arguments.
     */
    override fun isActive(index: Int): Boolean {
        return index == 0
    }

    override fun transition(action: UIAction, index: Int, activeIndex: Int): UIState {
        return when (action) {
            UIAction.LOAD -> AutoPlayPlayingState()
            // END is reported as a duplicate, while scrolling and backgrounding are quietly
            // ignored as no-ops; PLAY, PAUSE and others are illegal.
            UIAction.END -> throw DuplicateAction(this, action)
            UIAction.SCROLL_START,
            UIAction.SCROLL_END,
            UIAction.BACKGROUNDED -> throw NoOpAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }
}
