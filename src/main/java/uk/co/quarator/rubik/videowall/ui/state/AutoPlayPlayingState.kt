/*
 * Playback state that records whether it began a new session: each LOAD transition shown creates
 * it with mNewSession true, while PLAY passes false. It moves on to paused, backgrounded,
 * scroll-start or an end state, and a repeated LOAD, PLAY or SCROLL_END is thrown as a duplicate.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.DuplicateAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction

data class AutoPlayPlayingState(
    private val mNewSession: Boolean = true
) : UIState {
    override val currentPosition: Int
        get() = super.currentPosition

    override fun isActive(position: Int): Boolean = super.isActive(position)

    override fun getPlayButtonState(position: Int, nextPosition: Int): PlayButtonState = PlayButtonState.NOT_SHOWN

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.PAUSE -> AutoPlayPausedState()
        UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()
        // Chooses by nextPosition: -1 goes to AutoPlaySessionEndState, and any other value, for
        // example 5, goes to AutoPlayNextItemTransitionState.
        UIAction.END -> if (nextPosition == -1) AutoPlaySessionEndState() else AutoPlayNextItemTransitionState()
        UIAction.SCROLL_START -> AutoPlayScrollStartWhenPlayingState(position)
        UIAction.LOAD, UIAction.PLAY, UIAction.SCROLL_END -> throw DuplicateAction(this, action)
        else -> throw IllegalAction(this, action)
    }
}
