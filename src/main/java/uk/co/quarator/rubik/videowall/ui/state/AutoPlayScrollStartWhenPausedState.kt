/*
 * Models the auto-play state entered when a scroll begins while playback is paused, keeping the
 * index of the item that was active at that moment. When the scroll ends, that index is compared
 * with the index passed in to decide where to go next. Equality and hashing depend only on that
 * index.
 */
package uk.co.quarator.rubik.videowall.ui.state

import uk.co.quarator.rubik.videowall.smp.playback.PlayButtonState
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.IllegalAction
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel.NoOpAction

/**
 * activeItemIndex is fixed at construction; AutoPlaySessionEndState passes -1 here.
 */
class AutoPlayScrollStartWhenPausedState(private val activeItemIndex: Int) : UIState {

    override fun getPlayButtonState(index: Int, activeIndex: Int): PlayButtonState {
        return PlayButtonState.PLAY
    }

    override fun transition(action: UIAction, index: Int, activeIndex: Int): UIState {
        return when (action) {
            UIAction.END,
            UIAction.SCROLL_START -> throw NoOpAction(this, action)
            // For example, with activeItemIndex 2, a scroll ending on index 2 returns to
            // AutoPlayPausedState, while one ending on 3 goes to AutoPlayScrollEndWhenPausedState;
            // with -1, only an index of -1 would match.
            UIAction.SCROLL_END -> if (this.activeItemIndex == index)
                AutoPlayPausedState()
            else
                AutoPlayScrollEndWhenPausedState()
            UIAction.BACKGROUNDED -> AutoPlayBackgroundedState()
            else -> throw IllegalAction(this, action)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AutoPlayScrollStartWhenPausedState) return false

        if (this.activeItemIndex != other.activeItemIndex) return false

        return true
    }

    override fun hashCode(): Int {
        // The index itself is the hash, so it agrees with equals, which compares only this field.
        return this.activeItemIndex
    }

    override fun toString(): String {
        return "AutoPlayScrollStartWhenPausedState(mActiveItemOnStateChange=$activeItemIndex)"
    }
}
