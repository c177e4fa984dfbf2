/*
 * Covers continuous play after a pending next-item load was cancelled, which
 * ContinuousPlayNextItemTransition reaches on LOAD_CANCELLED. Every item shows PLAY.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayPlayCancelledState : UIState {

    override fun getPlayButtonState(index: Int, activeIndex: Int): PlayButtonState {
        return PlayButtonState.PLAY
    }

    override fun transition(action: UIAction, index: Int, activeIndex: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()
            UIAction.END -> throw NoOpAction(this, action)
            // As in ContinuousPlayNextItemTransition, the scroll state gets -1 and false rather
            // than the index argument.
            UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPlayingState(-1, false)
            // SCROLL_END without a scroll start is a duplicate; PLAY and PAUSE are not listed, so
            // they are illegal here.
            UIAction.SCROLL_END -> throw DuplicateAction(this, action)
            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
            else -> throw IllegalAction(this, action)
        }
    }
}
