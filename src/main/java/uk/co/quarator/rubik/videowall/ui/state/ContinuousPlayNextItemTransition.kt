/*
 * Covers the gap between items in continuous play. The active item shows COUNTDOWN and others show
 * nothing. The next LOAD, a LOAD_CANCELLED, backgrounding or a scroll start each select the
 * following state.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayNextItemTransition : UIState {

    override fun getPlayButtonState(index: Int, activeIndex: Int): PlayButtonState {
        return if (activeIndex == index)
            PlayButtonState.COUNTDOWN
        else
            PlayButtonState.NOT_SHOWN
    }

    override fun transition(action: UIAction, index: Int, activeIndex: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()
            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
            UIAction.LOAD_CANCELLED -> ContinuousPlayPlayCancelledState()
            // The index given is -1 rather than the index argument, unlike
            // ContinuousPlayPausedState, which passes index through.
            UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPlayingState(-1, false)
            UIAction.SCROLL_END -> throw NoOpAction(this, action)
            else -> throw IllegalAction(this, action)
        }
    }

    /**
     * This state reports a fixed currentPosition of 3.
     */
    override val currentPosition: Int
        get() = 3
}
