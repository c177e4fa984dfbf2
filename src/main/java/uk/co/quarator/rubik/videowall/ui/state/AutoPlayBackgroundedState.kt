/*
 * Handles UI actions after the app is backgrounded: the play button shows PLAY, and transition
 * returns a new state for each action or throws, marking the action as a no-op, a duplicate or
 * illegal.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlayBackgroundedState : UIState {
    override fun isActive(position: Int): Boolean = super.isActive(position)

    /**
     * Fixed at 4 instead of the interface default.
     */
    override val currentPosition: Int
        get() = 4

    override fun getPlayButtonState(position: Int, nextPosition: Int): PlayButtonState = PlayButtonState.PLAY

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.LOAD -> AutoPlayPlayingState()
        // PLAY passes mNewSession false, unlike LOAD, which keeps the default true.
        UIAction.PLAY -> AutoPlayPlayingState(mNewSession = false)
        UIAction.END, UIAction.PAUSE -> throw NoOpAction(this, action)
        UIAction.SCROLL_START -> AutoPlayScrollStartWhenPlayingState(-1)
        UIAction.SCROLL_END, UIAction.BACKGROUNDED -> throw DuplicateAction(this, action)
        else -> throw IllegalAction(this, action)
    }
}
