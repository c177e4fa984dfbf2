/*
 * Represents continuous play before anything has loaded: a play button shows on every item, LOAD
 * moves to playing, and scroll actions are ignored as no-ops.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState

/*
 * Continuous play has been chosen but playback has not yet started
 */
class ContinuousPlayStartState : UIState {
    override fun getPlayButtonState(activeItem: Int, position: Int): PlayButtonState {
        return PlayButtonState.PLAY
    }

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        // BACKGROUNDED and END count as duplicates here, so StateChanger logs them and emits
        // nothing.
        UIAction.BACKGROUNDED, UIAction.END -> throw StateManagingViewModel.DuplicateAction(this, action)
        UIAction.LOAD -> ContinuousPlayPlayingState()
        UIAction.SCROLL_START, UIAction.SCROLL_END -> throw StateManagingViewModel.NoOpAction(this, action)
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
