/*
 * Maps each color role that ColorPalette exposes to a fixed color constant inside one singleton
 * object, so every reader gets the same values. Kotlin initializes the object's properties once,
 * top to bottom, on first access, and the navigation bundle at the end reads primary from that
 * already-set state. The light Sounds shade serves as primary and the dark shade as
 * inversePrimary. The primary 5 tone colors content on the filled roles, and the 30 and 90 tones
 * cover container backgrounds and their content.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sounds_sounds_core
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sounds_sounds_dark
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Sounds_sounds_light
import uk.co.quarator.appcore.renderer.theme.color.extended_Service_Sounds_sounds_primary_tint_dark
import uk.co.quarator.appcore.renderer.theme.color.material_Neutral_neutral_6
import uk.co.quarator.appcore.renderer.theme.color.material_Neutral_neutral_90
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Sounds_primary_30_sounds
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Sounds_primary_5_sounds
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Sounds_primary_90_sounds
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Sounds_secondary_30_sounds
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Sounds_secondary_90_sounds

public object SoundsDarkColors : ColorPalette {
    override val primary: Color = chameleon_Core_Service_Sounds_sounds_light
    override val onPrimary: Color = material_Primary_Sounds_primary_5_sounds
    override val inversePrimary: Color = chameleon_Core_Service_Sounds_sounds_dark
    override val primaryContainer: Color = material_Primary_Sounds_primary_30_sounds
    override val onPrimaryContainer: Color = material_Primary_Sounds_primary_90_sounds
    /**
     * secondary, tertiary and brand all resolve to the same core shade, so changing that one
     * constant moves all three roles together.
     */
    override val secondary: Color = chameleon_Core_Service_Sounds_sounds_core
    override val onSecondary: Color = material_Primary_Sounds_primary_5_sounds
    override val secondaryContainer: Color = material_Secondary_Sounds_secondary_30_sounds
    override val onSecondaryContainer: Color = material_Secondary_Sounds_secondary_90_sounds
    override val tertiary: Color = chameleon_Core_Service_Sounds_sounds_core
    override val onTertiary: Color = material_Primary_Sounds_primary_5_sounds
    override val primaryTint: Color = extended_Service_Sounds_sounds_primary_tint_dark
    override val brand: Color = chameleon_Core_Service_Sounds_sounds_core
    /**
     * Arguments are positional: the first three slots take neutral tones and the fourth reuses
     * primary, which must stay declared above this property so its value is already set; the fifth
     * slot is nullable and left null here.
     */
    override val navigationColors: NavigationColors = NavigationColors(
        material_Neutral_neutral_6,
        material_Neutral_neutral_90,
        material_Neutral_neutral_90,
        primary,
        null,
    )
}
