/*
 * Builds IconTextRowCell previews, one with Spacing.None on both axes and one with Spacing.Theme.
 * Each composable is also held in a private lambda property, so it can be passed as cell content.
 */
package uk.co.quarator.appcore.renderer.component.icontextrow

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

private val noSpacingCellLambda: @Composable () -> Unit = { noSpacingCellPreview() }

@Composable
private fun noSpacingCellPreview() {
    IconTextRowCell(
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            verticalOuterSpacing = Spacing.None,
        ),
        content = previewLambda,
    )
}

private val themeSpacingCellLambda: @Composable () -> Unit = { themeSpacingCellPreview() }

@Composable
private fun themeSpacingCellPreview() {
    IconTextRowCell(
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        ),
        content = secondPreviewLambda,
    )
}

@Composable
private fun secondPreview() {
    IconTextRowPreview()
}

/**
 * firstPreview and secondPreview both call IconTextRowPreview, so the two cells differ only in
 * their spacing.
 */
private val previewLambda: @Composable () -> Unit = { firstPreview() }

@Composable
private fun firstPreview() {
    IconTextRowPreview()
}

private val secondPreviewLambda: @Composable () -> Unit = { secondPreview() }
