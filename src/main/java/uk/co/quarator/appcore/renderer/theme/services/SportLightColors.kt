/*
 * Gives the Sport palette for light use as a singleton ColorPalette with constant values. Compared
 * with SportDarkColors, the core shades swap places: the dark shade becomes primary and the light
 * shade inversePrimary. White replaces the 5 tone for all on-roles, and containers move to 90
 * backgrounds with 10 content. The navigation bundle, built last, reads brand, so brand must keep
 * its place above it.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sport_sport_core
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sport_sport_dark
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sport_sport_light
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Foundation_Greys_white
import uk.co.quarator.appcore.renderer.theme.color.extended_Service_Sport_sport_primary_tint_light
import uk.co.quarator.appcore.renderer.theme.color.material_Neutral_neutral_10
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Sport_primary_10_sport
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Sport_primary_90_sport
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Sport_secondary_10_sport
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Sport_secondary_90_sport

public object SportLightColors : ColorPalette {
    override val primary: Color = chameleon_Core_Service_Sport_sport_dark
    override val onPrimary: Color = chameleon_Foundation_Greys_white
    override val inversePrimary: Color = chameleon_Core_Service_Sport_sport_light
    override val primaryContainer: Color = material_Primary_Sport_primary_90_sport
    override val onPrimaryContainer: Color = material_Primary_Sport_primary_10_sport
    override val secondary: Color = chameleon_Core_Service_Sport_sport_core
    /**
     * White is shared by onPrimary, onSecondary and onTertiary, so the three filled roles render
     * content identically.
     */
    override val onSecondary: Color = chameleon_Foundation_Greys_white
    override val secondaryContainer: Color = material_Secondary_Sport_secondary_90_sport
    override val onSecondaryContainer: Color = material_Secondary_Sport_secondary_10_sport
    override val tertiary: Color = chameleon_Core_Service_Sport_sport_core
    override val onTertiary: Color = chameleon_Foundation_Greys_white
    override val primaryTint: Color = extended_Service_Sport_sport_primary_tint_light
    override val brand: Color = chameleon_Core_Service_Sport_sport_core
    /**
     * Unlike the dark palettes, brand fills both the first and the nullable fifth slot, and
     * neutral 10 fills the middle three; since the arguments are positional, reordering them
     * changes which navigation part gets each color.
     */
    override val navigationColors: NavigationColors = NavigationColors(
        brand,
        material_Neutral_neutral_10,
        material_Neutral_neutral_10,
        material_Neutral_neutral_10,
        brand,
    )
}
