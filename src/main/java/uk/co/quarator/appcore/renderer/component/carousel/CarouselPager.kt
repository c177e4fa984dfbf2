/*
 * Lays out the pager carousel with HorizontalPager. Each page draws one item through the renderer.
 * The cell's inner spacing becomes the pager's content padding. Its start and end are resolved for
 * the current layout direction and scaled by the indent, while top and bottom pass through
 * unchanged. The pager state is remembered and also feeds the scroll reporting.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.atoms.scroll.UpdateScrollInfoWhenDistinct
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.ScrollInfo

/**
 * The pager carousel: one item a page, the next one peeking in. A Double indent doubles the
 * horizontal inset, so more of the neighbouring pages shows.
 */
@Composable
internal fun CarouselPager(
    items: List<Content>,
    renderer: AppCoreRenderer,
    innerSpacing: PaddingValues,
    spacing: Dp,
    type: CarouselType.Pager.IndentType,
    onScrollInfoChange: (info: ScrollInfo?) -> Unit,
) {
    // The page count comes from a lambda over items.size. An empty list gives zero pages, so the
    // page lambda never runs and items[page] is never read.
    val pagerState = rememberPagerState { items.size }
    // Reports the pager's scrolling through onScrollInfoChange, from the same state the pager
    // uses.
    pagerState.UpdateScrollInfoWhenDistinct(onScrollInfoChange)
    // The layout direction is needed to resolve start and end padding. In a right-to-left layout,
    // start is the right side.
    val direction = LocalLayoutDirection.current
    // With 24dp of start and end padding, Double gives 48dp on each side and Default keeps 24dp,
    // so more of each neighbour shows.
    val indent = if (type == CarouselType.Pager.IndentType.Double) 2 else 1
    // verticalAlignment Top replaces HorizontalPager's default of centring, so shorter pages line
    // up at the top. pageSpacing takes the cell's item gap.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().testTag("Carousel"),
        contentPadding = PaddingValues(
            start = innerSpacing.calculateStartPadding(direction) * indent,
            top = innerSpacing.calculateTopPadding(),
            end = innerSpacing.calculateEndPadding(direction) * indent,
            bottom = innerSpacing.calculateBottomPadding(),
        ),
        pageSpacing = spacing,
        verticalAlignment = Alignment.Top,
    ) { page -> renderer.Render(items[page]) }
}
