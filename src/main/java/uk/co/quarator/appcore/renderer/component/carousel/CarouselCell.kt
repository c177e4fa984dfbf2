/*
 * Builds the frame that every carousel variant shares, then passes the computed padding, item gap,
 * row modifier and per-item modifier to its content lambda, which picks the scrolling layout. The
 * colour mode is applied first, so the theme values read inside it follow the carousel's mode.
 * Only the vertical outer spacing is applied to the frame. The horizontal outer spacing is folded
 * into the content padding instead.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/**
 * The carousel's cell in its own colour mode: top and bottom outer spacing around it, and to its
 * content the row's inset (outer plus inner spacing, so items scroll to the screen's edges), the
 * gap between items, the row's modifier and each item's width from childWidth.
 */
@Composable
fun CarouselCell(
    childWidth: ChildWidth,
    cellSpacing: CellSpacing,
    colourMode: ColourMode,
    content: @Composable (innerSpacing: PaddingValues, itemSpacing: Dp, modifier: Modifier, childModifier: Modifier) -> Unit,
) {
    // The background reads AppCoreTheme.colors.surface, so it must sit inside ApplyServiceTheme to
    // take the carousel's colour mode rather than the surrounding one.
    ApplyServiceTheme(AppCoreTheme.currentService, colourMode) {
        // Only top and bottom outer spacing pad the Box. Padding it horizontally would clip items
        // before they reach the screen's edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppCoreTheme.colors.surface)
                .padding(top = cellSpacing.topOuterSpacing(), bottom = cellSpacing.bottomOuterSpacing()),
        ) {
            // WrapContent leaves each item at its own width. Both SetByVisibleChildren cases size
            // the item from defaultVisibleChildren. WithAspectRatio then derives the item's height
            // from that width.
            val childModifier = with(cellSpacing) {
                when (childWidth) {
                    ChildWidth.WrapContent -> Modifier
                    is ChildWidth.SetByVisibleChildren.Default -> Modifier.childWidthFor(childWidth.defaultVisibleChildren)
                    is ChildWidth.SetByVisibleChildren.WithAspectRatio ->
                        Modifier.childWidthFor(childWidth.defaultVisibleChildren).aspectRatio(childWidth.aspectRatio)
                }
            }
            // The horizontal padding adds outer and inner spacing: 16dp outer plus 8dp inner gives
            // 24dp before the first item and after the last. The vertical padding is inner spacing
            // only, because the Box already has the outer top and bottom.
            content(
                PaddingValues(
                    horizontal = cellSpacing.horizontalOuterSpacing() + cellSpacing.horizontalInnerSpacing(),
                    vertical = cellSpacing.verticalInnerSpacing(),
                ),
                cellSpacing.horizontalItemSpacing(),
                Modifier.fillMaxWidth(),
                childModifier,
            )
        }
    }
}
