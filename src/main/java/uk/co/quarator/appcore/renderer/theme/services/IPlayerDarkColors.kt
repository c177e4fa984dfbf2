/*
 * Supplies the dark-scheme palette for the iPlayer service, built like the other service palettes:
 * a constant color per slot and one navigation set created at initialization. Unlike the Bitesize
 * and Neutral dark palettes, onSecondary and onTertiary here are white rather than the tone 5
 * primary constant. The object has no internal modifier, so code outside the module can reference
 * it directly.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.*

object IPlayerDarkColors : ColorPalette {

    override val primary: Color = chameleon_Core_Service_iPlayer_iplayer_light
    override val onPrimary: Color = material_Primary_iPlayer_primary_5_iplayer
    override val inversePrimary: Color = chameleon_Core_Service_iPlayer_iplayer_dark
    override val primaryContainer: Color = material_Primary_iPlayer_primary_30_iplayer
    override val onPrimaryContainer: Color = material_Primary_iPlayer_primary_90_iplayer
    override val secondary: Color = chameleon_Core_Service_iPlayer_iplayer_core
    override val onSecondary: Color = chameleon_Foundation_Greys_white
    override val secondaryContainer: Color = material_Secondary_iPlayer_secondary_30_iplayer
    override val onSecondaryContainer: Color = material_Secondary_iPlayer_secondary_90_iplayer
    override val tertiary: Color = chameleon_Core_Service_iPlayer_iplayer_core
    override val onTertiary: Color = chameleon_Foundation_Greys_white
    override val primaryTint: Color = extended_Service_iPlayer_iplayer_primary_tint_dark
    override val brand: Color = chameleon_Core_Service_iPlayer_iplayer_core

    // Must stay below primary, since this.primary is read during initialization and would not yet
    // be assigned if the order were reversed.
    private val navigationColorSet = NavigationColors(
        material_Neutral_neutral_6,
        material_Neutral_neutral_90,
        material_Neutral_neutral_90,
        this.primary,
        null,
    )

    override val navigationColors: NavigationColors
        get() = navigationColorSet
}
