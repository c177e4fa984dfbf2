/*
 * Turns a dark-or-light flag and a pair of ColorPalette values into the Material ColorScheme and
 * the ExtendedColors for one theme, and colourThemeByMode computes that flag from a ColourMode and
 * the system setting. Only the palette for the chosen mode is read, and the other one is ignored.
 */
package uk.co.quarator.appdesignsystem.theme.service.color

import androidx.compose.material3.ColorScheme
import uk.co.quarator.appdesignsystem.theme.api.model.service.color.ColourMode
import uk.co.quarator.appdesignsystem.theme.api.model.service.color.ExtendedColors

public fun buildColorScheme(
    isDarkTheme: Boolean,
    darkColors: ColorPalette,
    lightColors: ColorPalette,
): ColorScheme {
    // A DynamicColorPalette supplies its ready-made scheme as it is; any other palette is
    // converted by darkScheme or lightScheme.
    return when {
        isDarkTheme ->
            when (darkColors) {
                is DynamicColorPalette ->
                    darkColors.dynamicColors
                else ->
                    darkScheme(darkColors)
            }
        else ->
            when (lightColors) {
                is DynamicColorPalette ->
                    lightColors.dynamicColors
                else ->
                    lightScheme(lightColors)
            }
    }
}

/**
 * The parameters come light then dark, the reverse of buildColorScheme, so positional callers can
 * swap them by mistake.
 */
public fun buildExtendedColors(
    isDarkTheme: Boolean,
    lightColors: ColorPalette,
    darkColors: ColorPalette,
): ExtendedColors =
    when {
        isDarkTheme -> extended(darkColors, getPlatformColors(true))
        else -> extended(lightColors, getPlatformColors(false))
    }

/**
 * && binds tighter than ||, so Dark is always true, System follows isSystemInDarkTheme, and any
 * other mode gives false.
 */
public fun colourThemeByMode(
    colourMode: ColourMode,
    isSystemInDarkTheme: Boolean,
): Boolean = colourMode == ColourMode.Dark || colourMode == ColourMode.System && isSystemInDarkTheme
