/*
 * Chooses the Material 3 scheme and the extended colors for one mode, with colourThemeByMode
 * supplying the dark flag that the other two functions take.
 */
package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.material3.ColorScheme
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.ExtendedColors

public fun buildColorScheme(
    isDarkTheme: Boolean,
    darkColors: ColorPalette,
    lightColors: ColorPalette,
): ColorScheme = if (isDarkTheme) {
    // A dynamic palette carries a ready-built scheme, so the fixed mapping in darkScheme is
    // skipped; the same holds for the light branch.
    if (darkColors is DynamicColorPalette) {
        darkColors.dynamicColors
    } else {
        darkColors.darkScheme()
    }
} else {
    if (lightColors is DynamicColorPalette) {
        lightColors.dynamicColors
    } else {
        lightColors.lightScheme()
    }
}

/**
 * Takes lightColors before darkColors, the reverse of buildColorScheme, so named arguments guard
 * against swapping them.
 */
internal fun buildExtendedColors(
    isDarkTheme: Boolean,
    lightColors: ColorPalette,
    darkColors: ColorPalette,
    platformColors: Platform,
): ExtendedColors = if (isDarkTheme) {
    darkColors.extended(platformColors)
} else {
    lightColors.extended(platformColors)
}

/**
 * Example: Light gives false whatever the system reports; System with a dark system setting gives
 * true.
 */
public fun colourThemeByMode(colourMode: ColourMode, isSystemInDarkTheme: Boolean): Boolean =
    colourMode == ColourMode.Dark || (colourMode == ColourMode.System && isSystemInDarkTheme)
