/*
 * Models the auto-play state entered when a scroll begins during playback, keeping the index of
 * the item that was active at that moment. Repeated scroll starts and media events mid-scroll
 * throw NoOpAction. SCROLL_END resumes playing only if the scroll settles on the same index.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

class AutoPlayScrollStartWhenPlayingState(private val activeItemIndex: Int) : UIState {

    override fun getPlayButtonState(index: Int, activeIndex: Int): PlayButtonState {
        // No item shows a play button while the scroll is in progress.
        return PlayButtonState.NOT_SHOWN
    }

    override fun transition(action: UIAction, index: Int, activeIndex: Int): UIState {
        return when (action) {
            UIAction.SCROLL_START,
            UIAction.LOAD,
            UIAction.PLAY,
            UIAction.END -> throw NoOpAction(this, action)
            // For example, with activeItemIndex 4, ending on index 4 gives
            // AutoPlayPlayingState(false), while ending on 5 gives
            // AutoPlayScrollEndWhenPlayingState.
            UIAction.SCROLL_END -> if (this.activeItemIndex == index)
                AutoPlayPlayingState(false)
            else
                AutoPlayScrollEndWhenPlayingState()
            UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()
            else -> throw IllegalAction(this, action)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AutoPlayScrollStartWhenPlayingState) return false

        if (this.activeItemIndex != other.activeItemIndex) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the index, which matches equals comparing only that field.
        return this.activeItemIndex
    }

    override fun toString(): String {
        return "AutoPlayScrollStartWhenPlayingState(mActiveItemOnStateChange=$activeItemIndex)"
    }
}
