/*
 * Scrolls a lazy list back to its first item on request, and reports the list's scroll info for
 * the given item index through ScrollInfoReporter.
 */
package uk.co.quarator.appcore.renderer.integrations.ui.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import uk.co.quarator.appcore.renderer.atoms.scroll.ScrollInfoReporter
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

@Composable
fun ScrollInfoReporterSideEffect(
    lazyListState: LazyListState,
    itemIndex: Int,
    scrollToTop: Boolean,
    onScrolledToTop: () -> Unit,
    onScrollInfoChange: (scrollInfo: ScrollInfo) -> Unit,
) {
    // Keyed on scrollToTop, so it reruns only when the flag flips; onScrolledToTop lets the caller
    // clear the flag for the next request.
    LaunchedEffect(scrollToTop) {
        if (scrollToTop) {
            lazyListState.animateScrollToItem(0)
            onScrolledToTop()
        }
    }
    ScrollInfoReporter.UpdateScrollInfo(
        listState = lazyListState,
        itemIndex = itemIndex,
        onScrollInfoUpdated = onScrollInfoChange,
    )
}
