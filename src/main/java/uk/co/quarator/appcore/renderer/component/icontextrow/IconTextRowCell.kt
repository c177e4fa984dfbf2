/*
 * Wraps any composable content in a Box padded by the outer spacings that a CellSpacing computes,
 * with the content pinned top-start.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
fun IconTextRowCell(
    cellSpacing: CellSpacing,
    content: @Composable () -> Unit,
) {
    // Horizontal padding applies equally to left and right, and vertical padding to top and
    // bottom.
    Box(
        modifier = Modifier.padding(
            horizontal = cellSpacing.horizontalOuterSpacing(),
            vertical = cellSpacing.verticalOuterSpacing(),
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
