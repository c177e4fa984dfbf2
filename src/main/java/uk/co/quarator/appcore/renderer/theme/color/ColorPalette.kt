package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors

/**
 * One service's colours in one mode: the material3 roles it sets (the rest of the scheme comes
 * from the neutral tones in darkScheme/lightScheme) and the extended brand colours.
 */
public interface ColorPalette {
    public val primary: Color
    public val onPrimary: Color
    public val inversePrimary: Color
    public val primaryContainer: Color
    public val onPrimaryContainer: Color
    public val secondary: Color
    public val onSecondary: Color
    public val secondaryContainer: Color
    public val onSecondaryContainer: Color
    public val tertiary: Color
    public val onTertiary: Color
    public val primaryTint: Color
    public val brand: Color
    public val navigationColors: NavigationColors
}
