/*
 * Supplies a fixed dark-scheme palette for the Bitesize service by binding each ColorPalette slot
 * to a shared color constant, plus a navigation color set built once when the object initializes.
 * Roles swap against the light palette: primary takes the light Bitesize constant and
 * inversePrimary the dark one. Containers use tone 30 with tone 90 content. Callers read the
 * properties directly, and no call has to come first.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.*

internal object BitesizeDarkColors : ColorPalette {

    override val primary: Color = chameleon_Core_Service_Bitesize_bitesize_light
    override val onPrimary: Color = material_Primary_Bitesize_primary_5_bitesize
    override val inversePrimary: Color = chameleon_Core_Service_Bitesize_bitesize_dark
    override val primaryContainer: Color = material_Primary_Bitesize_primary_30_bitesize
    override val onPrimaryContainer: Color = material_Primary_Bitesize_primary_90_bitesize
    override val secondary: Color = chameleon_Core_Service_Bitesize_bitesize_core
    override val onSecondary: Color = material_Primary_Bitesize_primary_5_bitesize
    override val secondaryContainer: Color = material_Secondary_Bitesize_secondary_30_bitesize
    override val tertiary: Color = chameleon_Core_Service_Bitesize_bitesize_core
    override val onSecondaryContainer: Color = material_Secondary_Bitesize_secondary_90_bitesize
    override val onTertiary: Color = material_Primary_Bitesize_primary_5_bitesize
    override val primaryTint: Color = extended_Service_Bitesize_bitesize_primary_tint_dark
    override val brand: Color = chameleon_Core_Service_Bitesize_bitesize_core

    // Declared after primary, so this.primary is already assigned when this initializer runs;
    // moving it above would read the field before it is set.
    private val navigationColorSet: NavigationColors = NavigationColors(
        material_Neutral_neutral_6,
        material_Neutral_neutral_90,
        material_Neutral_neutral_90,
        this.primary,
        null,
    )

    override val navigationColors: NavigationColors
        get() = navigationColorSet
}
