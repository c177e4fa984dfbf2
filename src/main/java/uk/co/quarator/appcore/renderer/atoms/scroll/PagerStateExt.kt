/*
 * Does the same for a pager, using the current page as both the first and last visible index.
 * UpdateScrollInfoWhenDistinct builds a ScrollInfo on each composition and compares it in a
 * SideEffect with the remembered last value. It reports distinct values only from the first
 * forward page change on.
 */
package uk.co.quarator.appcore.renderer.atoms.scroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerState.UpdateScrollInfoWhenDistinct(
    onDistinct: (ScrollInfo) -> Unit,
) {
    var lastItemScrolled by remember { mutableStateOf(ScrollInfo()) }
    var firstScroll by remember { mutableStateOf(true) }
    // firstScroll is passed as isForward, so it also decides isFirstScroll and
    // isLastItemVisible.
    val newScrollInfo = this.currentScrollInfo( firstScroll)

    SideEffect {
        if (newScrollInfo != lastItemScrolled) {
            lastItemScrolled = newScrollInfo
            if(newScrollInfo.isFirstScroll) {
                // This is set before the check below, so the first forward change is itself
                // reported.
                firstScroll = false
            }
            if(!firstScroll) {
                onDistinct(newScrollInfo)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PagerState.currentScrollInfo(
    isForward: Boolean,
): ScrollInfo {
    val newDirection = newScrollDirection()
    // With 5 pages and current page 2, positionFraction is 0.5; a single page or none gives 1.
    return ScrollInfo(
        firstVisibleIndex = this.currentPage,
        lastVisibleIndex = this.currentPage,
        direction = newDirection,
        isFirstScroll = isForward && newDirection == ScrollInfo.Direction.Forward,
        isLastItemVisible = !isForward && this.currentPage == this.pageCount -1,
        positionFraction = if(this.pageCount >1) this.currentPage / (this.pageCount - 1.0f) else 1f
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PagerState.newScrollDirection(): ScrollInfo.Direction {
    // lastPage is updated only while scrolling, so a page change made with no scroll in progress
    // is compared on the next scroll.
    var lastPage by remember(this) {mutableIntStateOf(currentPage)}
    var result = ScrollInfo.Direction.None

    // Forward or Backward is returned only in a composition where the page differs from the last
    // one seen while scrolling; otherwise the result is None.
    if (isScrollInProgress) {
        when {
            currentPage > lastPage -> {
                result = ScrollInfo.Direction.Forward
            }

            currentPage < lastPage -> {
                result = ScrollInfo.Direction.Backward
            }
        }
        lastPage = currentPage
    }
    return result
}
