/*
 * Tracks a scroll that began while continuous play was paused, and remembers which item was active
 * when scrolling started so SCROLL_END can decide where the UI lands.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState

/*
 * The scrolling has started in continuous play paused mode.
 */
data class ContinuousPlayScrollStartWhenPausedState(
    private val mActiveItemOnStateChange: Int
) : UIState {
    override fun getPlayButtonState(activeItem: Int, position: Int): PlayButtonState {
        // The item that was active when scrolling began hides its play button, while every other
        // item offers PLAY.
        return if (position == mActiveItemOnStateChange) {
            PlayButtonState.NOT_SHOWN
        } else {
            PlayButtonState.PLAY
        }
    }

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
        UIAction.SCROLL_END ->
            if (mActiveItemOnStateChange == position) {
                ContinuousPlayPausedState()
            } else {
                ContinuousPlayScrollEndWhenPausedState()
            }
        UIAction.SCROLL_START, UIAction.END -> throw StateManagingViewModel.NoOpAction(this, action)
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
