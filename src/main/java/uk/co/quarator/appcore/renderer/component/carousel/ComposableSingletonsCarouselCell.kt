/*
 * Holds composable lambdas that each call one private preview function with fixed preview inputs.
 * Ten of the eleven lambdas take no arguments. Each of those ten previews passes
 * CarouselCellPreviews.childWidth, a CellSpacing built from Spacing.None and Spacing.Theme values,
 * a ColourMode and CarouselCellPreviews.previewLambda to CarouselCell. The previews differ only in
 * spacing and colour mode. carouselSelectorLambda instead takes padding, a Dp and two modifiers
 * from its caller and renders a CarouselSelector preview with them.
 */
package uk.co.quarator.appcore.renderer.component.carousel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

/**
 * Arguments are forwarded by position to carouselSelectorPreview, so swapping the two Modifier
 * parameters here would swap which one reaches CarouselSelector.
 */
internal val carouselSelectorLambda: @Composable (PaddingValues, Dp, Modifier, Modifier) -> Unit =
    { innerSpacing, dp, modifier, childModifier ->
        carouselSelectorPreview(innerSpacing, dp, modifier, childModifier)
    }

/**
 * Each no-argument lambda below is a stored value that always calls the same preview with the same
 * fixed inputs. The private functions it calls can't be reached from other files, so these values
 * are the only way in.
 */
internal val themeTrailingSpacingLambda: @Composable () -> Unit =
    { themeTrailingSpacingPreview() }

internal val themeLeadingSpacingLambda: @Composable () -> Unit =
    { themeLeadingSpacingPreview() }

internal val leadingSpacingLambda: @Composable () -> Unit =
    { leadingSpacingPreview() }

internal val trailingSpacingLambda: @Composable () -> Unit =
    { trailingSpacingPreview() }

internal val darkSpacingLambda: @Composable () -> Unit =
    { darkSpacingPreview() }

internal val darkThemeSpacingLambda: @Composable () -> Unit =
    { darkThemeSpacingPreview() }

internal val themeSpacingLambda: @Composable () -> Unit =
    { themeSpacingPreview() }

internal val endSpacingLambda: @Composable () -> Unit =
    { endSpacingPreview() }

/**
 * The name differs from the function it calls: systemDefaultSpacingPreview is the only preview
 * here that sets topOuterSpacing without bottomOuterSpacing.
 */
internal val defaultSpacingLambda: @Composable () -> Unit =
    { systemDefaultSpacingPreview() }

internal val darkNoneSpacingLambda: @Composable () -> Unit =
    { darkNoneSpacingPreview() }

@Composable
private fun systemDefaultSpacingPreview() {
    // bottomOuterSpacing is not passed, so CellSpacing's default applies. Otherwise this matches
    // leadingSpacingPreview with topOuterSpacing added.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.None,
            horizontalItemSpacing = Spacing.Theme,
            topOuterSpacing = Spacing.Theme
        ),
        ColourMode.System,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun darkSpacingPreview() {
    // Passes every CellSpacing field explicitly, all as Spacing.Theme except
    // horizontalOuterSpacing, with ColourMode.Dark. darkThemeSpacingPreview passes exactly the
    // same arguments, so a change here alone makes the two differ.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.Theme,
            horizontalItemSpacing = Spacing.Theme,
            topOuterSpacing = Spacing.Theme,
            bottomOuterSpacing = Spacing.Theme
        ),
        ColourMode.Dark,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun endSpacingPreview() {
    // Both horizontal outer and inner spacing are Spacing.None, while vertical inner and item
    // spacing are Spacing.Theme. Top and bottom outer spacing are not passed, so CellSpacing's
    // defaults apply.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(horizontalOuterSpacing = Spacing.None, horizontalInnerSpacing = Spacing.None, verticalInnerSpacing = Spacing.Theme, horizontalItemSpacing = Spacing.Theme),
        ColourMode.System,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun themeSpacingPreview() {
    // This is the only cell preview here with horizontalOuterSpacing set to Spacing.Theme.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(horizontalOuterSpacing = Spacing.Theme, horizontalInnerSpacing = Spacing.Theme, verticalInnerSpacing = Spacing.Theme, horizontalItemSpacing = Spacing.Theme),
        ColourMode.System,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun trailingSpacingPreview() {
    // Differs from leadingSpacingPreview only in setting bottomOuterSpacing.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.None,
            horizontalItemSpacing = Spacing.Theme,
            bottomOuterSpacing = Spacing.Theme
        ),
        ColourMode.System,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun leadingSpacingPreview() {
    // The other System-mode previews are described against this one. Only four spacings are
    // passed: outer and vertical inner as Spacing.None, horizontal inner and item as
    // Spacing.Theme. Top and bottom outer spacing fall back to CellSpacing's defaults.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(horizontalOuterSpacing = Spacing.None, horizontalInnerSpacing = Spacing.Theme, verticalInnerSpacing = Spacing.None, horizontalItemSpacing = Spacing.Theme),
        ColourMode.System,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun themeLeadingSpacingPreview() {
    // Differs from leadingSpacingPreview only in verticalInnerSpacing being Spacing.Theme.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(horizontalOuterSpacing = Spacing.None, horizontalInnerSpacing = Spacing.Theme, verticalInnerSpacing = Spacing.Theme, horizontalItemSpacing = Spacing.Theme),
        ColourMode.System,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun themeTrailingSpacingPreview() {
    // Differs from themeLeadingSpacingPreview only in horizontalItemSpacing being Spacing.None.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(horizontalOuterSpacing = Spacing.None, horizontalInnerSpacing = Spacing.Theme, verticalInnerSpacing = Spacing.Theme, horizontalItemSpacing = Spacing.None),
        ColourMode.System,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun darkThemeSpacingPreview() {
    // Uses the same CellSpacing and ColourMode.Dark as darkSpacingPreview, so darkSpacingLambda
    // and darkThemeSpacingLambda render the same cell.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            horizontalInnerSpacing = Spacing.Theme,
            verticalInnerSpacing = Spacing.Theme,
            horizontalItemSpacing = Spacing.Theme,
            topOuterSpacing = Spacing.Theme,
            bottomOuterSpacing = Spacing.Theme
        ),
        ColourMode.Dark,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun darkNoneSpacingPreview() {
    // Outer, inner and item spacing are Spacing.None while top and bottom stay Spacing.Theme, shown
    // in dark mode.
    CarouselCell(
        CarouselCellPreviews.childWidth,
        CellSpacing(
            horizontalOuterSpacing = Spacing.None,
            horizontalInnerSpacing = Spacing.None,
            verticalInnerSpacing = Spacing.None,
            horizontalItemSpacing = Spacing.None,
            topOuterSpacing = Spacing.Theme,
            bottomOuterSpacing = Spacing.Theme
        ),
        ColourMode.Dark,
        CarouselCellPreviews.previewLambda
    )
}

@Composable
private fun carouselSelectorPreview(
    innerSpacing: PaddingValues,
    dp: Dp,
    modifier: Modifier,
    childModifier: Modifier
) {
    // Content, carousel type and renderer are fixed: large same-height preview items, a
    // wrap-content-height carousel with wrap-content children, and CarouselCellPreviews.renderer.
    // The padding, Dp and child modifier come from the caller, and the last argument is an empty
    // lambda.
    CarouselSelector(
        PreviewMultiTypeRenderer.previewContentLargeSameHeight,
        CarouselType.WrapContentHeight(ChildWidth.WrapContent),
        CarouselCellPreviews.renderer,
        innerSpacing,
        dp,
        childModifier,
        {}
    )
}
