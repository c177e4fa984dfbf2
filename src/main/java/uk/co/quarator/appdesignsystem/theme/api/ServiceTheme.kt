/*
 * Holds the composition locals that ApplyServiceTheme fills and the ServiceTheme getters that read
 * them, plus the derivation of bold styles. Outside ApplyServiceTheme, the locals fall back to the
 * neutral service's non-dark colours and to typography built from Material's default Typography.
 * colors, shapes and typography come straight from MaterialTheme.
 */
package uk.co.quarator.appdesignsystem.theme.api

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service
import uk.co.quarator.appdesignsystem.theme.api.model.service.color.ExtendedColors
import uk.co.quarator.appdesignsystem.theme.api.model.service.typography.ExtendedTypography
import uk.co.quarator.appdesignsystem.theme.service.color.ServiceColours

internal val LocalService = staticCompositionLocalOf { Service.Neutral }

/**
 * This fallback uses the neutral service's non-dark scheme, so its extended colours agree with
 * LocalService's neutral default.
 */
internal val LocalExtendedColors = staticCompositionLocalOf {
    ServiceColours.of(Service.Neutral).let { it.extended(it.scheme(false), false) }
}

/**
 * The default is built from a fresh Typography(), so it follows Material's default scale and not
 * that of any theme applied above it.
 */
internal val LocalExtendedTypography = staticCompositionLocalOf { defaultExtendedTypography(Typography()) }

/** The values of the service theme applied by [ApplyServiceTheme]; readable only in composition. */
object ServiceTheme {
    val colors: ColorScheme
        @Composable @ReadOnlyComposable
        get() = MaterialTheme.colorScheme

    val currentService: Service
        @Composable @ReadOnlyComposable
        get() = LocalService.current

    /**
     * This matches MaterialTheme's scheme only under ApplyServiceTheme. Elsewhere it is the
     * neutral fallback, whatever scheme colors returns.
     */
    val extendedColors: ExtendedColors
        @Composable @ReadOnlyComposable
        get() = LocalExtendedColors.current

    val extendedTypography: ExtendedTypography
        @Composable @ReadOnlyComposable
        get() = LocalExtendedTypography.current

    val shapes: Shapes
        @Composable @ReadOnlyComposable
        get() = MaterialTheme.shapes

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = MaterialTheme.typography
}

/** Emphasized styles are the scale in bold; badges use the label styles in bold. */
internal fun defaultExtendedTypography(typography: Typography): ExtendedTypography {
    val bold = androidx.compose.ui.text.font.FontWeight.Bold
    // Only the headline, title and two label styles are copied in bold. Every other style in
    // emphasized keeps Typography()'s defaults, not those of the input.
    val emphasized = Typography(
        headlineLarge = typography.headlineLarge.copy(fontWeight = bold),
        headlineMedium = typography.headlineMedium.copy(fontWeight = bold),
        headlineSmall = typography.headlineSmall.copy(fontWeight = bold),
        titleLarge = typography.titleLarge.copy(fontWeight = bold),
        titleMedium = typography.titleMedium.copy(fontWeight = bold),
        titleSmall = typography.titleSmall.copy(fontWeight = bold),
        labelLarge = typography.labelLarge.copy(fontWeight = bold),
        labelMedium = typography.labelMedium.copy(fontWeight = bold),
    )
    // bodyLarge is made bold separately because emphasized keeps only the default bodyLarge.
    // Badges take labelLarge in bold for large and labelMedium in bold for small.
    return ExtendedTypography(
        auxiliary = ExtendedTypography.Auxiliary(
            headlineLargeEmphasized = emphasized.headlineLarge,
            headlineMediumEmphasized = emphasized.headlineMedium,
            headlineSmallEmphasized = emphasized.headlineSmall,
            titleLargeEmphasized = emphasized.titleLarge,
            titleMediumEmphasized = emphasized.titleMedium,
            titleSmallEmphasized = emphasized.titleSmall,
            bodyLargeEmphasized = typography.bodyLarge.copy(fontWeight = bold),
        ),
        emphasized = emphasized,
        badge = ExtendedTypography.Badge(large = emphasized.labelLarge, small = emphasized.labelMedium),
    )
}
