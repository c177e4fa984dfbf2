/*
 * Covers an auto-play session that has finished. Only the active item shows PLAY. LOAD starts
 * playing again.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlaySessionEndState : UIState {

    override fun getPlayButtonState(index: Int, activeIndex: Int): PlayButtonState {
        return if (activeIndex == index)
            PlayButtonState.PLAY
        else
            PlayButtonState.NOT_SHOWN
    }

    override fun transition(action: UIAction, index: Int, activeIndex: Int): UIState {
        return when (action) {
            UIAction.LOAD -> AutoPlayPlayingState()
            UIAction.END,
            UIAction.BACKGROUNDED -> throw NoOpAction(this, action)
            // Passing -1 means the later SCROLL_END compares -1 with the passed index, so it
            // reaches AutoPlayScrollEndWhenPausedState unless that index is -1.
            UIAction.SCROLL_START -> AutoPlayScrollStartWhenPausedState(-1)
            // SCROLL_END with no preceding SCROLL_START is treated as a duplicate.
            UIAction.SCROLL_END -> throw DuplicateAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }
}
