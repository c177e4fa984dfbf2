/*
 * Gives renderer code the theme of the current service. The Material colour scheme, shapes and
 * typography are passed through from the design system's service theme unchanged. The current
 * service, extended colours and extended typography are converted into renderer model types by
 * ADSThemeToACRThemeMapping on every read. Every getter is read-only composable, so it can only be
 * called from composable code and cannot emit UI.
 */
package uk.co.quarator.appcore.renderer.theme.core

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.typography.ExtendedTypography
import uk.co.quarator.appcore.renderer.theme.core.mapping.ADSThemeToACRThemeMapping
import uk.co.quarator.appdesignsystem.theme.api.ServiceTheme as DesignSystemServiceTheme

/** Exposes the design system's service theme values as renderer types. */
object ServiceTheme {

  /**
   * Returned as it is, so renderer code and design-system code use the same Material ColorScheme
   * instance and no conversion is needed.
   */
  val colors: ColorScheme
    @Composable
    @ReadOnlyComposable
    get() = DesignSystemServiceTheme.colors

  val currentService: Service
    @Composable
    @ReadOnlyComposable
    get() = with(ADSThemeToACRThemeMapping) { DesignSystemServiceTheme.currentService.toACRPublicService() }

  /**
   * Each access runs the mapping again and builds a new renderer object.
   */
  val extendedColors: ExtendedColors
    @Composable
    @ReadOnlyComposable
    get() = with(ADSThemeToACRThemeMapping) { DesignSystemServiceTheme.extendedColors.toACRExtendedColors() }

  val extendedTypography: ExtendedTypography
    @Composable
    @ReadOnlyComposable
    get() = with(ADSThemeToACRThemeMapping) { DesignSystemServiceTheme.extendedTypography.toACRExtendedTypography() }

  val shapes: Shapes
    @Composable
    @ReadOnlyComposable
    get() = DesignSystemServiceTheme.shapes

  val typography: Typography
    @Composable
    @ReadOnlyComposable
    get() = DesignSystemServiceTheme.typography
}
