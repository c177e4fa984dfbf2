/*
 * Exposes the current theme values to composables as read-only properties, each resolved at the
 * call site from MaterialTheme, ServiceTheme or a composition local. Results depend on which
 * providers enclose the caller. Reads must happen inside a composition, and reads made above the
 * theme providers get whatever those sources yield without a provider.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.annotation.RequiresPermission
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.sizes.AppCoreSizes
import uk.co.quarator.appcore.renderer.internal.appcoretheme.sizes.LocalAppSizes
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.LocalStaticSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.ScreenSpacing
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.StaticSpacing
import uk.co.quarator.appcore.renderer.theme.api.ServiceTheme
import uk.co.quarator.appcore.renderer.theme.api.model.ExtendedTypography
import uk.co.quarator.appcore.renderer.theme.api.model.assets.Assets
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.ExtendedColors

/**
 * Provides access to the current App Core theme values.
 * These values can only be read from composable functions.
 */
object AppCoreTheme {
    /**
     * Colour scheme and typography come from MaterialTheme, so they follow whichever MaterialTheme
     * is nearest rather than a separate App Core source.
     */
    val colors: ColorScheme
        @Composable @ReadOnlyComposable
        get() = MaterialTheme.colorScheme

    val extendedColors: ExtendedColors
        @Composable @ReadOnlyComposable
        get() = ServiceTheme.extendedColors

    val extendedTypography: ExtendedTypography
        @Composable @ReadOnlyComposable
        get() = ServiceTheme.extendedTypography

    /**
     * Sizes and both spacing sets are read straight from composition locals, with no fallback
     * here.
     */
    val sizes: AppCoreSizes
        @Composable @ReadOnlyComposable
        get() = LocalAppSizes.current

    val spacing: StaticSpacing
        @Composable @ReadOnlyComposable
        get() = LocalStaticSpacing.current

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = MaterialTheme.typography

    val screenSpacing: ScreenSpacing
        @Composable @ReadOnlyComposable
        get() = LocalScreenSpacing.current

    val assets: Assets
        @RequiresPermission.Read
        @Composable
        get() = ServiceTheme.assets
}
