/*
 * Turns a lazy list's scroll state into ScrollInfo values and passes each new one to a callback.
 * On every composition, UpdateScrollInfoWhenDistinct builds a ScrollInfo from the visible index
 * range, the direction helpers and a position fraction. A SideEffect then compares it with the
 * last value held in remembered state. Nothing is reported until the first forward scroll; that
 * scroll and every later distinct value are reported.
 */
package uk.co.quarator.appcore.renderer.atoms.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo
import kotlin.math.abs

@Composable
fun LazyListState.UpdateScrollInfoWhenDistinct(
    itemCount: Int,
    onDistinct: (ScrollInfo) -> Unit,
) {
    var lastItemScrolled by remember { mutableStateOf(ScrollInfo()) }
    var firstScroll by remember { mutableStateOf(true) }
    // firstScroll is passed as isForward, so isFirstScroll can only be true before the
    // first scroll, and isLastItemVisible only after it.
    val newScrollInfo = this.currentScrollInfo(itemCount, firstScroll)

    // SideEffect runs after a composition is applied, so the comparison, the state writes and the
    // callback run once per applied composition rather than during it.
    SideEffect {
        if (newScrollInfo != lastItemScrolled) {
            lastItemScrolled = newScrollInfo
            if(newScrollInfo.isFirstScroll) {
                // This is cleared before the check below, so the first forward scroll itself is
                // reported; the write also triggers a recomposition with isForward false.
                firstScroll = false
            }
            if(!firstScroll) {
                onDistinct(newScrollInfo)
            }
        }
    }
}

@Composable
private fun LazyListState.currentScrollInfo(
    itemCount: Int,
    isForward: Boolean,
): ScrollInfo {
    val lastVisibleItemIndex = lastVisibleItemIndex()
    val newDirection = newScrollDirection()
    // The denominator is at least 1. With 11 items and last visible index 5, positionFraction is
    // 0.5; with 0 or 1 items it equals the index.
    return ScrollInfo(
        firstVisibleIndex = distinctFirstVisibleItemIndex(),
        lastVisibleIndex = lastVisibleItemIndex,
        direction = newDirection,
        isFirstScroll = isForward && newDirection == ScrollInfo.Direction.Forward,
        isLastItemVisible = !isForward && !canScrollForward,
        positionFraction = lastVisibleItemIndex / (itemCount - 1.0f).coerceAtLeast(1.0f)
    )
}

@Composable
private fun LazyListState.distinctFirstVisibleItemIndex() = remember(this) {
    // derivedStateOf makes readers recompose only when the index changes, not on every offset
    // change; remember(this) rebuilds it for a new state object.
    derivedStateOf {
        firstVisibleItemIndex
    }
}.value

/**
 * Uses changes of the first visible item index and of its scroll offset to tell whether
 * the list is scrolling backwards. Returns null while the index is unchanged and the
 * offset has moved by 10 or less since the last change.
 */
@Composable
fun LazyListState.isScrollingBackwards() : Boolean? {
    var lastIndex  by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var lastOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }

    return remember(this) {
        derivedStateOf {
            // An index change takes priority over the offset. Moving from index 3 to 2 gives true
            // and stores 2 as the new baseline.
            if(lastIndex != firstVisibleItemIndex) {
                (lastIndex > firstVisibleItemIndex).also {
                    lastIndex = firstVisibleItemIndex
                }
            } else if(abs(firstVisibleItemScrollOffset-lastOffset) > 10) {
                (lastOffset > firstVisibleItemScrollOffset).also {
                    lastOffset = firstVisibleItemScrollOffset
                }
            } else {
                null
            }
        }
    }.value
}

@Composable
private fun LazyListState.lastVisibleItemIndex() =
    remember(this) {
        derivedStateOf {
            // Gives 0 when no items are laid out.
            layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }
    }.value

@Composable
private fun LazyListState.newScrollDirection(): ScrollInfo.Direction {
    var previousBackwards by remember(this) { mutableStateOf<Boolean?>(null) }
    var result = ScrollInfo.Direction.None

    // Only a change of direction during a scroll is returned; scrolling on in the same direction
    // gives None.
    if (isScrollInProgress) {
        val newBackward = isScrollingBackwards()
        if (newBackward != null) {
            if (newBackward != previousBackwards) {
                result =
                    if (newBackward) ScrollInfo.Direction.Backward else ScrollInfo.Direction.Forward
                previousBackwards = newBackward
            }
        }
    } else {
        // Resetting when scrolling stops lets the next gesture report its direction again, even if
        // it matches the last one.
        previousBackwards = null
    }
    return result
}
