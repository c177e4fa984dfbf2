package uk.co.quarator.appcore.renderer.component.promo.elements.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.atoms.divider.DotDivider
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * A Composable that displays two items in a flow row, separated by a divider.
 *
 * @param modifier Modifier to be applied to the container.
 * @param color The color of the divider.
 * @param first The first item to be displayed.
 * @param second The second item to be displayed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TwoItemWithDividerContainer(
    modifier: Modifier = Modifier,
    color: Color = AppCoreTheme.colors.onSurface,
    first: (@Composable () -> Unit)?,
    second: (@Composable () -> Unit)?,
) {
    // If either item is null, only the other is drawn, with no divider; if both are null, the row
    // is empty.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
    ) {
        // Each item is centred on the line (this FlowRow version has no row-wide alignment).
        first?.let { Box(Modifier.align(Alignment.CenterVertically)) { it() } }
        second?.let {
            // The divider sits in one Row with the second item, so when the FlowRow wraps, both
            // move to the next line together and the divider never trails at the end of the first
            // line.
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static1),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The divider is only shown when there is a first item to separate from
                first?.let {
                    DotDivider(color = color)
                }
                it()
            }
        }
    }
}
