/*
 * Handles the state reached when a paused scroll ends away from the item it started on: every item
 * shows a play button, and LOAD starts a fresh playing session.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState

/*
 * The user has scrolled the player after continuous play was paused.
 */
class ContinuousPlayScrollEndWhenPausedState : UIState {
    override fun getPlayButtonState(activeItem: Int, position: Int): PlayButtonState {
        return PlayButtonState.PLAY
    }

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
        UIAction.END -> throw StateManagingViewModel.NoOpAction(this, action)
        UIAction.LOAD -> ContinuousPlayPlayingState()
        UIAction.SCROLL_END -> throw StateManagingViewModel.DuplicateAction(this, action)
        // -1 is stored as the active item, so the next SCROLL_END leads back to this state unless
        // its position is also -1.
        UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPausedState(-1)
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
