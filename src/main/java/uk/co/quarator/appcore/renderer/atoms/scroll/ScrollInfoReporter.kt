package uk.co.quarator.appcore.renderer.atoms.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/**
 * Reports a page list's scroll info: the list's own distinct-change reporting, over the items up
 * to itemIndex (the index of the page's last item, so its position fraction reaches 1 there).
 */
object ScrollInfoReporter {

    @Composable
    fun UpdateScrollInfo(
        listState: LazyListState,
        itemIndex: Int,
        onScrollInfoUpdated: (ScrollInfo) -> Unit,
    ) {
        listState.UpdateScrollInfoWhenDistinct(itemCount = itemIndex + 1, onDistinct = onScrollInfoUpdated)
    }
}
