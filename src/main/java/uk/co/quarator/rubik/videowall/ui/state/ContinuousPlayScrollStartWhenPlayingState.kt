/*
 * Tracks a scroll that began during continuous play, hiding every play button until SCROLL_END
 * decides whether playback resumes or waits on the newly reached item.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState

/*
 * The UI has started scrolling when continuous play was playing.
 */
data class ContinuousPlayScrollStartWhenPlayingState(
    private val mActiveItemOnStateChange: Int,
    private val mWasPlaying: Boolean
) : UIState {
    override fun getPlayButtonState(activeItem: Int, position: Int): PlayButtonState {
        return PlayButtonState.NOT_SHOWN
    }

    override fun transition(action: UIAction, position: Int, nextPosition: Int): UIState = when (action) {
        UIAction.BACKGROUNDED -> ContinuousPlayBackgroundedState()
        UIAction.SCROLL_END ->
            if (mActiveItemOnStateChange == position && mWasPlaying) {
                ContinuousPlayPlayingState(mNewSession = false)
            } else {
                ContinuousPlayScrollEndWhenPlayingState(position)
            }
        UIAction.LOAD, UIAction.PAUSE, UIAction.PLAY, UIAction.SCROLL_START, UIAction.END ->
            throw StateManagingViewModel.NoOpAction(this, action)
        else -> throw StateManagingViewModel.IllegalAction(this, action)
    }
}
