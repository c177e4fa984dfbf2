/*
 * Builds preview content for ListCollectionCell across all four pairs of top and bottom spacing,
 * each None or Theme, all in System colour mode. Each public lambda wraps a private composable so
 * that preview can be handed around as a value. Each cell preview gets an inner content lambda,
 * which calls a helper that renders HCVerticalRowListCollectionPreview. Every content path ends in
 * that same preview, so the four cells differ only in spacing.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist.HCVerticalRowListCollectionPreview
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/**
 * Content for the None/None cell below, passed as its content argument.
 */
val verticalRowListPreviewLambda: @Composable () -> Unit = { collectionPreview() }

/**
 * Exposes the None/None cell preview as a composable value.
 */
val noneSpacingCellLambda: @Composable () -> Unit =
    { listCellNoneSpacingPreview() }

@Composable
private fun listCellNoneSpacingPreview() {
    // Only the last two spacing values are set; the rest keep their defaults.
    ListCollectionCell(
        spacing = CellSpacing(top = Spacing.None, bottom = Spacing.None),
        collectionMode = ColourMode.System,
        content = verticalRowListPreviewLambda,
    )
}

val verticalRowListPreviewAltLambda: @Composable () -> Unit = { collectionPreviewAlt() }

val themeSpacingCellLambda: @Composable () -> Unit =
    { listCellThemeSpacingPreview() }

@Composable
private fun listCellThemeSpacingPreview() {
    ListCollectionCell(
        spacing = CellSpacing(top = Spacing.Theme, bottom = Spacing.None),
        collectionMode = ColourMode.System,
        content = verticalRowListPreviewAltLambda,
    )
}

/**
 * Despite the name, this path also ends in the vertical row list preview.
 */
val horizontalCollectionPreviewLambda: @Composable () -> Unit = { horizontalCollectionPreview() }

val noneThemeCellLambda: @Composable () -> Unit =
    { listCellNoneThemePreview() }

@Composable
private fun listCellNoneThemePreview() {
    ListCollectionCell(
        spacing = CellSpacing(top = Spacing.None, bottom = Spacing.Theme),
        collectionMode = ColourMode.System,
        content = horizontalCollectionPreviewLambda,
    )
}

val collectionPreviewLambdaC: @Composable () -> Unit = { collectionPreviewThird() }

val themeVariantCellLambda: @Composable () -> Unit =
    { listCellThemeVariant() }

/**
 * Theme spacing on both edges, the last of the four top/bottom combinations.
 */
@Composable
private fun listCellThemeVariant() {
    ListCollectionCell(
        spacing = CellSpacing(top = Spacing.Theme, bottom = Spacing.Theme),
        collectionMode = ColourMode.System,
        content = collectionPreviewLambdaC,
    )
}

@Composable
private fun collectionPreview() {
    HCVerticalRowListCollectionPreview()
}

@Composable
private fun collectionPreviewAlt() {
    HCVerticalRowListCollectionPreview()
}

/**
 * Unlike its three sibling helpers this one is public, so code outside the file can call it.
 */
@Composable
fun collectionPreviewThird() {
    HCVerticalRowListCollectionPreview()
}

@Composable
private fun horizontalCollectionPreview() {
    HCVerticalRowListCollectionPreview()
}
