/*
 * Supplies the Sport palette as a singleton implementing ColorPalette, pairing every role with a
 * fixed color constant. It mirrors SoundsDarkColors role for role: the light core shade is primary
 * and the dark shade inversePrimary. The primary 5 tone colors content on primary, secondary and
 * tertiary, and the 30 and 90 tones serve containers. Properties are set once, in declaration
 * order, when the object is first touched, which is what lets navigationColors read primary.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sport_sport_core
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sport_sport_dark
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sport_sport_light
import uk.co.quarator.appcore.renderer.theme.color.extended_Service_Sport_sport_primary_tint_dark
import uk.co.quarator.appcore.renderer.theme.color.material_Neutral_neutral_6
import uk.co.quarator.appcore.renderer.theme.color.material_Neutral_neutral_90
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Sport_primary_30_sport
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Sport_primary_5_sport
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Sport_primary_90_sport
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Sport_secondary_30_sport
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Sport_secondary_90_sport

public object SportDarkColors : ColorPalette {
    override val primary: Color = chameleon_Core_Service_Sport_sport_light
    override val onPrimary: Color = material_Primary_Sport_primary_5_sport
    override val inversePrimary: Color = chameleon_Core_Service_Sport_sport_dark
    override val primaryContainer: Color = material_Primary_Sport_primary_30_sport
    override val onPrimaryContainer: Color = material_Primary_Sport_primary_90_sport
    override val secondary: Color = chameleon_Core_Service_Sport_sport_core
    /**
     * onSecondary and onTertiary take a tone from the Primary family rather than the Secondary
     * one, matching onPrimary, so all three filled roles share one content color.
     */
    override val onSecondary: Color = material_Primary_Sport_primary_5_sport
    override val secondaryContainer: Color = material_Secondary_Sport_secondary_30_sport
    override val onSecondaryContainer: Color = material_Secondary_Sport_secondary_90_sport
    override val tertiary: Color = chameleon_Core_Service_Sport_sport_core
    override val onTertiary: Color = material_Primary_Sport_primary_5_sport
    override val primaryTint: Color = extended_Service_Sport_sport_primary_tint_dark
    override val brand: Color = chameleon_Core_Service_Sport_sport_core
    /**
     * Same argument layout as the Sounds dark bundle: neutral 6 first, neutral 90 in the next two
     * slots, primary fourth and null fifth; keep primary declared before this property.
     */
    override val navigationColors: NavigationColors = NavigationColors(
        material_Neutral_neutral_6,
        material_Neutral_neutral_90,
        material_Neutral_neutral_90,
        primary,
        null,
    )
}
