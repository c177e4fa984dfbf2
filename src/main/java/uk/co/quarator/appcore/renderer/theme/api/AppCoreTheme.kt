/*
 * Gives composable code one entry point to theme values: each property forwards unchanged to
 * GeneralTheme for layout values such as sizes, spacing, assets, bottom screen spacing and aspect
 * ratios, or to ServiceTheme for colours, typography, shapes and the current service. Most getters
 * are composable and read-only composable, so they can be read only during composition and add no
 * group of their own. What they return depends on the theme that wraps the caller.
 */
package uk.co.quarator.appcore.renderer.theme.api

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.shared.datatypes.AspectRatios
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.theme.api.model.assets.Assets
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.ExtendedColors
import uk.co.quarator.appcore.renderer.theme.api.model.sizes.AppCoreSizes
import uk.co.quarator.appcore.renderer.theme.api.model.spacing.StaticSpacing
import uk.co.quarator.appcore.renderer.theme.api.model.typography.ExtendedTypography
import uk.co.quarator.appcore.renderer.theme.core.GeneralTheme
import uk.co.quarator.appcore.renderer.theme.core.ServiceTheme

object AppCoreTheme {

    val sizes: AppCoreSizes
        @Composable
        @ReadOnlyComposable
        get() = GeneralTheme.sizes

    val spacing: StaticSpacing
        @Composable
        @ReadOnlyComposable
        get() = GeneralTheme.spacing

    val assets: Assets
        @Composable
        @ReadOnlyComposable
        get() = GeneralTheme.assets

    val bottomScreenSpacing: Dp
        @Composable
        @ReadOnlyComposable
        get() = GeneralTheme.bottomScreenSpacing

    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = ServiceTheme.colors

    val extendedColors: ExtendedColors
        @Composable
        @ReadOnlyComposable
        get() = ServiceTheme.extendedColors

    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = ServiceTheme.typography

    /**
     * Unlike the other properties, this getter is not composable, so it can also be read outside
     * composition.
     */
    val aspectRatios: AspectRatios
        get() = GeneralTheme.aspectRatios

    val extendedTypography: ExtendedTypography
        @Composable
        @ReadOnlyComposable
        get() = ServiceTheme.extendedTypography

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = ServiceTheme.shapes

    val currentService: Service
        @Composable
        @ReadOnlyComposable
        get() = ServiceTheme.currentService
}
