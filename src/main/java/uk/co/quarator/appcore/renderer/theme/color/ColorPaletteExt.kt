package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.ExtendedColors

/**
 * The color scheme to be used by material3 in dark mode.
 */
public fun ColorPalette.darkScheme(): ColorScheme = darkColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    inversePrimary = inversePrimary,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer,
    tertiary = tertiary,
    onTertiary = onTertiary,
    tertiaryContainer = fallbackColor,
    onTertiaryContainer = fallbackColor,
    background = material_Neutral_neutral_6,
    onBackground = material_Neutral_neutral_90,
    surface = material_Neutral_neutral_6,
    onSurface = material_Neutral_neutral_90,
    surfaceVariant = material_Neutral_neutral_15,
    onSurfaceVariant = material_Neutral_neutral_80,
    surfaceTint = primary,
    inverseSurface = material_Neutral_neutral_90,
    inverseOnSurface = material_Neutral_neutral_20,
    error = material_Error_error_80,
    onError = material_Error_error_20,
    errorContainer = material_Error_error_30,
    onErrorContainer = material_Error_error_80,
    outline = material_Neutral_neutral_60,
    outlineVariant = material_Neutral_neutral_30,
    scrim = chameleon_Foundation_Greys_foundation_grey_3,
    surfaceBright = material_Neutral_neutral_24,
    surfaceContainer = material_Neutral_neutral_12,
    surfaceContainerHigh = material_Neutral_neutral_17,
    surfaceContainerHighest = material_Neutral_neutral_22,
    surfaceContainerLow = material_Neutral_neutral_10,
    surfaceContainerLowest = material_Neutral_neutral_4,
    surfaceDim = material_Neutral_neutral_6
)

/**
 * The color scheme to be used by material3 in light mode.
 */
public fun ColorPalette.lightScheme(): ColorScheme = lightColorScheme(
    primary = primary,
    onPrimary = onPrimary,
    primaryContainer = primaryContainer,
    onPrimaryContainer = onPrimaryContainer,
    inversePrimary = inversePrimary,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer,
    tertiary = tertiary,
    onTertiary = onTertiary,
    tertiaryContainer = fallbackColor,
    onTertiaryContainer = fallbackColor,
    background = material_Neutral_neutral_98,
    onBackground = material_Neutral_neutral_10,
    surface = material_Neutral_neutral_98,
    onSurface = material_Neutral_neutral_10,
    surfaceVariant = material_Neutral_neutral_95,
    onSurfaceVariant = material_Neutral_neutral_30,
    surfaceTint = primary,
    inverseSurface = material_Neutral_neutral_20,
    inverseOnSurface = material_Neutral_neutral_95,
    error = material_Error_error_40,
    onError = chameleon_Foundation_Greys_white,
    errorContainer = material_Error_error_90,
    onErrorContainer = material_Error_error_10,
    outline = material_Neutral_neutral_50,
    outlineVariant = material_Neutral_neutral_80,
    scrim = chameleon_Foundation_Greys_foundation_grey_3,
    surfaceBright = material_Neutral_neutral_98,
    surfaceContainer = material_Neutral_neutral_94,
    surfaceContainerHigh = material_Neutral_neutral_92,
    surfaceContainerHighest = material_Neutral_neutral_90,
    surfaceContainerLow = material_Neutral_neutral_96,
    surfaceContainerLowest = chameleon_Foundation_Greys_white,
    surfaceDim = material_Neutral_neutral_87
)

/**
 * The additional colors used alongside Material 3, such as error and success.
 */
internal fun ColorPalette.extended(platformColors: Platform) = ExtendedColors(
    primaryTint = primaryTint,
    brand = brand,
    pressed = platformColors.pressed,
    disabled = platformColors.disabled,
    onDisabled = platformColors.onDisabled,
    alert = platformColors.alert,
    error = platformColors.error,
    live = platformColors.live,
    neutral = platformColors.neutral,
    success = platformColors.success,
    navigationColors = navigationColors,
)
