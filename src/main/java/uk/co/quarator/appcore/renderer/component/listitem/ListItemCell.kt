/*
 * Pads whatever the caller draws by the cell's outer spacing, inside a Box that adds nothing else.
 */
package uk.co.quarator.appcore.renderer.component.listitem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/** Wraps a list item in its cell's outer spacing. */
@Composable
fun ListItemCell(
    cellSpacing: CellSpacing,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.padding(cellSpacing.outerSpacing())) {
        content()
    }
}
