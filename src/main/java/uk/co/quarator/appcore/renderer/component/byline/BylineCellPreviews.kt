/*
 * Supplies Compose previews of a byline cell: each of the two cell previews renders BylineCell
 * with a CellSpacing built from two equal Spacing values and passes a single-contributor byline
 * through one of the composable lambda vals, which only call the matching preview functions.
 */
package uk.co.quarator.appcore.renderer.component.byline

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.byline.preview.BylinePreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

val singleContributorBylineLambda: @Composable () -> Unit = { singleContributorBylinePreview() }

val bylineCellThemeLambda: @Composable () -> Unit = { bylineCellThemePreview() }

val singleContributorAltLambda: @Composable () -> Unit = { singleContributorAltPreview() }

val bylineCellNoneLambda: @Composable () -> Unit = { bylineCellNonePreview() }

@Composable
fun bylineCellNonePreview() {
    // Spacing.None in both CellSpacing arguments is what sets this preview apart from the Theme
    // one.
    BylineCell(
        CellSpacing(Spacing.None, Spacing.None),
        singleContributorAltLambda,
    )
}

@Composable
fun bylineCellThemePreview() {
    BylineCell(
        CellSpacing(Spacing.Theme, Spacing.Theme),
        singleContributorBylineLambda,
    )
}

@Composable
fun singleContributorBylinePreview() {
    // Arguments are positional, so their meaning follows SingleContributorByline's parameter
    // order; the alternate preview below passes identical values.
    SingleContributorByline(
        BylinePreviewData.exampleImageSource,
        "Jane Doe",
        "Role, Location",
        null,
        "",
    )
}

@Composable
fun singleContributorAltPreview() {
    SingleContributorByline(
        BylinePreviewData.exampleImageSource,
        "Jane Doe",
        "Role, Location",
        null,
        "",
    )
}
