/*
 * Supplies the light-scheme palette for the Bitesize service, mirroring the dark palette with
 * primary and inversePrimary swapped. Containers use tone 90 with tone 10 content, and white is
 * the on-color over primary, secondary and tertiary. Each property is a constant assigned at
 * object initialization, and the navigation set is built once from neutral greys plus primary.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.*

internal object BitesizeLightColors : ColorPalette {

    override val primary: Color = chameleon_Core_Service_Bitesize_bitesize_dark
    override val onPrimary: Color = chameleon_Foundation_Greys_white
    override val inversePrimary: Color = chameleon_Core_Service_Bitesize_bitesize_light
    override val primaryContainer: Color = material_Primary_Bitesize_primary_90_bitesize
    override val onPrimaryContainer: Color = material_Primary_Bitesize_primary_10_bitesize
    override val secondary: Color = chameleon_Core_Service_Bitesize_bitesize_core
    override val onSecondary: Color = chameleon_Foundation_Greys_white
    override val secondaryContainer: Color = material_Secondary_Bitesize_secondary_90_bitesize
    override val onSecondaryContainer: Color = material_Secondary_Bitesize_secondary_10_bitesize
    override val tertiary: Color = chameleon_Core_Service_Bitesize_bitesize_core
    override val onTertiary: Color = chameleon_Foundation_Greys_white
    override val primaryTint: Color = extended_Service_Bitesize_bitesize_primary_tint_light
    override val brand: Color = chameleon_Core_Service_Bitesize_bitesize_core

    // Uses neutral tone 98 first and tone 10 for the next two, the reverse of the dark palette's 6
    // and 90; the fourth entry tracks primary and the fifth stays null.
    private val navigationColorSet = NavigationColors(
        material_Neutral_neutral_98,
        material_Neutral_neutral_10,
        material_Neutral_neutral_10,
        this.primary,
        null,
    )

    override val navigationColors: NavigationColors
        get() = navigationColorSet
}
