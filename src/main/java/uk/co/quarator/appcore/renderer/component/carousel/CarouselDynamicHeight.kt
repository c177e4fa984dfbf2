/*
 * Lays out the dynamic-height carousel as a lazy row. Each item is wrapped in a Box with the
 * cell's childModifier and drawn through the renderer. The cell's inner spacing is the row's
 * content padding, so it scrolls with the items. One remembered list state drives the row and also
 * feeds the scroll reporting.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.scroll.UpdateScrollInfoWhenDistinct
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/**
 * The dynamic-height carousel: a lazy row composes only the items in view, so its height follows
 * the tallest item currently shown.
 */
@Composable
internal fun CarouselDynamicHeight(
    items: List<Content>,
    renderer: AppCoreRenderer,
    innerSpacing: PaddingValues,
    itemSpacing: Dp,
    childModifier: Modifier,
    onScrollInfoChange: (info: ScrollInfo?) -> Unit,
) {
    // The state is remembered, so the scroll position survives recomposition. The same state is
    // handed to the LazyRow below.
    val listState = rememberLazyListState()
    // Reports this row's own scrolling through onScrollInfoChange. Unlike the pager and standard
    // variants, it is also given the item count.
    listState.UpdateScrollInfoWhenDistinct(items.size, onScrollInfoChange)
    LazyRow(
        modifier = Modifier.fillMaxWidth().testTag("Carousel"),
        state = listState,
        contentPadding = innerSpacing,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // Each item's Box carries childModifier, so the width set by CarouselCell applies to every
        // item as it is composed.
        items(items) { item -> Box(childModifier) { renderer.Render(item) } }
    }
}
