/*
 * Wraps the upsell's content in a Box padded from a CellSpacing. The horizontal outer spacing goes
 * on both the start and end sides, and top and bottom use their own values.
 */
package uk.co.quarator.appcore.renderer.component.topicsupsell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/** Puts the cell's horizontal, top and bottom outer spacing around the upsell. */
@Composable
internal fun TopicsUpsellCell(
    cellSpacing: CellSpacing,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.padding(
            start = cellSpacing.horizontalOuterSpacing(),
            end = cellSpacing.horizontalOuterSpacing(),
            top = cellSpacing.topOuterSpacing(),
            bottom = cellSpacing.bottomOuterSpacing(),
        ),
    ) {
        // The content gets no modifier from here. It sizes itself within whatever space the
        // padding leaves.
        content()
    }
}
