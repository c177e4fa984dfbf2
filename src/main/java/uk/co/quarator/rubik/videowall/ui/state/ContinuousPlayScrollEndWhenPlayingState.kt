/*
 * Holds the state after a scroll that began during playback ends where playback cannot simply
 * resume. activePosition records where the scroll stopped, and LOAD or LOAD_CANCELLED then decides
 * whether playback continues.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState

/*
 * Scrolling has ended after it started while continuous play was playing.
 */
data class ContinuousPlayScrollEndWhenPlayingState(
    private val activePosition: Int
) : UIState {
    override fun getPlayButtonState(activeItem: Int, position: Int): PlayButtonState {
        // This compares against the activeItem argument, not activePosition: with activeItem 3,
        // item 3 shows the countdown and every other item shows nothing.
        return if (position == activeItem) {
            PlayButtonState.COUNTDOWN
        } else {
            PlayButtonState.NOT_SHOWN
        }
    }

    override val currentPosition: Int
        get() = 2

    override fun isActive(position: Int): Boolean {
        return position == activePosition
    }

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
        UIAction.SCROLL_END, UIAction.END -> throw StateManagingViewModel.NoOpAction(this, action)
        UIAction.LOAD -> ContinuousPlayPlayingState()
        UIAction.LOAD_CANCELLED -> ContinuousPlayPlayCancelledState()
        UIAction.SCROLL_START -> ContinuousPlayScrollStartWhenPlayingState(position, false)
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
