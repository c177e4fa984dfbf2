/*
 * Lays out the wrap-content-height carousel as a plain Row scrolled by a remembered ScrollState.
 * Each item is wrapped in a Box with childModifier and drawn through the renderer. The same scroll
 * state drives the row and feeds onScrollInfoChange, so the reported position follows this row.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.scroll.UpdateScrollInfoWhenDistinct
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/**
 * The wrap-content-height carousel: every item is composed in one scrolling row, so the row is as
 * tall as its tallest item whichever items are in view.
 */
@Composable
internal fun CarouselStandard(
    items: List<Content>,
    renderer: AppCoreRenderer,
    innerSpacing: PaddingValues,
    itemSpacing: Dp,
    childModifier: Modifier,
    onScrollInfoChange: (info: ScrollInfo?) -> Unit,
) {
    // Remembered, so the horizontal offset survives recomposition.
    val scrollState = rememberScrollState()
    scrollState.UpdateScrollInfoWhenDistinct(onScrollInfoChange)
    // horizontalScroll comes before padding, so the inner spacing sits inside the scrolled
    // content. It moves away with the first and last items instead of staying fixed at the edges.
    Row(
        modifier = Modifier.fillMaxWidth().testTag("Carousel").horizontalScroll(scrollState).padding(innerSpacing),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        // Every item is composed at once, so the cost grows with the item count, even for items
        // out of view.
        items.forEach { item -> Box(childModifier) { renderer.Render(item) } }
    }
}
