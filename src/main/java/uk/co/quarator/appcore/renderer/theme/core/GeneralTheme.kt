/*
 * Gives renderer code one place to read theme values shared by every service. Aspect ratios and
 * assets are converted from the design system's general theme on each read, bottom spacing comes
 * from ScreenSpacingManager, and sizes and spacing come from composition locals.
 */
package uk.co.quarator.appcore.renderer.theme.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.shared.datatypes.AspectRatios
import uk.co.quarator.appcore.renderer.theme.api.model.assets.Assets
import uk.co.quarator.appcore.renderer.theme.api.model.sizes.AppCoreSizes
import uk.co.quarator.appcore.renderer.theme.api.model.spacing.StaticSpacing
import uk.co.quarator.appcore.renderer.theme.core.mapping.ADSThemeToACRThemeMapping
import uk.co.quarator.appcore.renderer.theme.core.sizes.localAppSizes
import uk.co.quarator.appcore.renderer.theme.core.spacing.ScreenSpacingManager
import uk.co.quarator.appcore.renderer.theme.core.spacing.localStaticSpacing
import uk.co.quarator.appdesignsystem.theme.api.GeneralTheme as DesignSystemGeneralTheme

/** Exposes the design system's general theme values as renderer types. */
object GeneralTheme {
  val aspectRatios: AspectRatios
    inline get() = with(ADSThemeToACRThemeMapping) {
      DesignSystemGeneralTheme.aspectRatio.toACRAspectRatios()
    }

  val assets: Assets
    @Composable
    @ReadOnlyComposable
    get() = with(ADSThemeToACRThemeMapping) {
      DesignSystemGeneralTheme.assets.toACRAssets()
    }

  /**
   * Takes the number held by ScreenSpacingManager and wraps it as Dp, so callers get a value with
   * a unit.
   */
  val bottomScreenSpacing: Dp
    @Composable
    @ReadOnlyComposable
    get() = ScreenSpacingManager.bottomScreenSpacing.dp

  /**
   * Sizes and spacing come from the nearest provider of localAppSizes or localStaticSpacing, so
   * they can differ depending on where in the composition tree they are read.
   */
  val sizes: AppCoreSizes
    @Composable
    @ReadOnlyComposable
    get() = localAppSizes.current

  val spacing: StaticSpacing
    @Composable
    @ReadOnlyComposable
    get() = localStaticSpacing.current
}
