/*
 * Models continuous play while an item is playing: the play button is hidden, and each UIAction
 * either returns the next state or throws one of StateManagingViewModel's exceptions, which its
 * StateChanger turns into no emission or a stream error.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState

/*
 * The PlayerUI is in play mode.
 */
data class ContinuousPlayPlayingState @JvmOverloads constructor(
    private val mNewSession: Boolean = true
) : UIState {
    override fun getPlayButtonState(activeItem: Int, position: Int): PlayButtonState {
        return PlayButtonState.NOT_SHOWN
    }

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
        UIAction.PLAY -> throw StateManagingViewModel.NoOpAction(this, action)
        UIAction.PAUSE -> ContinuousPlayPausedState()
        UIAction.LOAD, UIAction.SCROLL_END -> throw StateManagingViewModel.DuplicateAction(this, action)
        UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPlayingState(position, true)
        // A nextPosition of -1 means there is no item to advance to, so playback is cancelled
        // instead of moving to the next item.
        UIAction.END -> if (nextPosition == -1) {
            ContinuousPlayPlayCancelledState()
        } else {
            ContinuousPlayNextItemTransition()
        }
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
