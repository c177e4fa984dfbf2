/*
 * Covers continuous play while paused, where no item shows a play button. LOAD and PLAY resume
 * playing, and a scroll start records which item was active.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class ContinuousPlayPausedState : UIState {

    override fun getPlayButtonState(index: Int, activeIndex: Int): PlayButtonState {
        return PlayButtonState.NOT_SHOWN
    }

    override fun transition(action: UIAction, index: Int, activeIndex: Int): UIState {
        return when (action) {
            UIAction.LOAD -> ContinuousPlayPlayingState()
            // A repeated PAUSE or a stray SCROLL_END changes nothing; END is not listed, so it
            // falls to IllegalAction.
            UIAction.PAUSE,
            UIAction.SCROLL_END -> throw NoOpAction(this, action)
            UIAction.PLAY -> ContinuousPlayPlayingState(false)
            // The current index is handed on here, whereas NextItemTransition and PlayCancelled
            // pass -1.
            UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPausedState(index)
            UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
            else -> throw IllegalAction(this, action)
        }
    }
}
