/*
 * Reports scroll changes of a ScrollState to a callback as ScrollInfo values built during
 * composition. Each recomposition builds a new info from the scroll direction and offset. The
 * direction comes from movement past a 10-pixel threshold. State remembered per ScrollState
 * carries the last offset and last direction between recompositions. Nothing is reported until the
 * first forward scroll.
 */
package uk.co.quarator.appcore.renderer.atoms.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo
import kotlin.math.abs

/**
 * Invokes [onDistinct] just when the [ScrollState] details changes. On the very first scroll it
 * is invoked with an info whose [ScrollInfo.isFirstScroll] is true.
 */
@Composable
fun ScrollState.UpdateScrollInfoWhenDistinct(onDistinct: (ScrollInfo) -> Unit) {
    // Holds the last info seen, so the callback fires only when a new info differs from it.
    val storeInfo = remember { mutableStateOf(ScrollInfo()) }
    val wasInitial = remember { mutableStateOf(true) }
    val current = currentScrollInfo(wasInitial.value)

    SideEffect {
        if (current != storeInfo.value) {
            storeInfo.value = current
            // Reporting stays off until a forward scroll happens while still initial. Backward
            // scrolls before that are stored but never reported.
            if (current.isFirstScroll) wasInitial.value = false
            if (!wasInitial.value) onDistinct(current)
        }
    }
}

@Composable
private fun ScrollState.newScrollDirection(): ScrollInfo.Direction {
    val lastDirection = remember(this) { mutableStateOf<Boolean?>(null) }
    var scrollDirection = ScrollInfo.Direction.None
    if (isScrollInProgress) {
        isScrollingBackwards()?.let {
            // A direction is reported once when it changes, and None is returned afterwards until
            // it flips.
            if (it != lastDirection.value) {
                scrollDirection = if (it) ScrollInfo.Direction.Backward else ScrollInfo.Direction.Forward
                lastDirection.value = it
            }
        }
    } else {
        // Resetting when scrolling stops lets the next gesture report its direction again, even if
        // it goes the same way.
        lastDirection.value = null
    }
    return scrollDirection
}

@Composable
private fun ScrollState.currentScrollInfo(firstScroll: Boolean): ScrollInfo {
    val newDirection = newScrollDirection()
    return ScrollInfo(
        firstVisibleIndex = 0,
        lastVisibleIndex = 0,
        direction = newDirection,
        isFirstScroll = firstScroll && newDirection == ScrollInfo.Direction.Forward,
        isLastItemVisible = !firstScroll && !canScrollForward,
        positionFraction = if (maxValue == 0) 0f else (value / maxValue.toFloat()),
    )
}

@Composable
private fun ScrollState.isScrollingBackwards(): Boolean? {
    val lastValue = remember(this) { mutableIntStateOf(value) }
    return remember(this) {
        derivedStateOf {
            // Example: from baseline 100, value 115 moves 15, which is over 10, so this returns
            // false and 115 becomes the baseline. A value of 108 then returns null.
            if (abs(value - lastValue.intValue) > MIN_SCROLL_OFFSET_THRESHOLD) {
                val isScrolling = lastValue.intValue > value
                lastValue.intValue = value
                isScrolling
            } else {
                null
            }
        }
    }.value
}

private const val MIN_SCROLL_OFFSET_THRESHOLD = 10
