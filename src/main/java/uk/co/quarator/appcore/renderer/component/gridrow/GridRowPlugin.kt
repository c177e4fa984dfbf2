/*
 * Builds the spacing from the row model, wraps the row in the service theme switched to the row's
 * colour mode, and hands each cell back to the renderer inside a weighted box. The row measures
 * its cells' minimum intrinsic heights and takes the largest as its own height, so every cell box
 * gets the same height.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

/** Draws the row's cells with their own plugins, in equal widths, in the row's colour mode. */
class GridRowPlugin : RendererPlugin<GridRowData> {
    @Composable
    override fun Composable(data: GridRowData, renderer: AppCoreRenderer) {
        // Only the horizontal item spacing is set besides the outer spacing; the other CellSpacing
        // parameters keep their defaults.
        val spacing = CellSpacing(
            horizontalOuterSpacing = data.horizontalOuterSpacing,
            verticalOuterSpacing = data.verticalOuterSpacing,
            horizontalItemSpacing = data.horizontalItemSpacing,
        )
        // The theme wraps the whole row, so each cell, drawn by its own plugin, picks up the row's
        // colour mode.
        ApplyServiceTheme(AppCoreTheme.currentService, data.colourMode) {
            Row(
                modifier = Modifier.testTag("GridRow").padding(spacing.outerSpacing()).height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(spacing.horizontalItemSpacing()),
            ) {
                // Weight 1 on every box splits the width left after the gaps equally: three cells
                // in 360 dp of row content with 8 dp gaps get (360 - 16) / 3 ≈ 114.7 dp each. An
                // empty item list draws an empty padded row.
                data.items.forEach { item -> Box(Modifier.weight(1f)) { renderer.Render(item) } }
            }
        }
    }
}
