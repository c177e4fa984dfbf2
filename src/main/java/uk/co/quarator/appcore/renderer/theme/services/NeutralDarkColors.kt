/*
 * Supplies the dark-scheme palette for neutral styling, taking its primary, secondary, tertiary
 * and brand colors from the cross-platform neutral constants rather than a service-specific set.
 * Its structure matches the other dark palettes: tone 30 containers with tone 90 content, tone 5
 * on-colors over primary, secondary and tertiary, and a navigation set of neutral greys fixed at
 * object initialization.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.*

internal object NeutralDarkColors : ColorPalette {

    override val primary: Color = chameleon_Cross_Platform_Neutral_neutral_light
    override val onPrimary: Color = material_Primary_Service_neutral_primary_5_neutral
    override val inversePrimary: Color = chameleon_Cross_Platform_Neutral_neutral_dark
    override val primaryContainer: Color = material_Primary_Service_neutral_primary_30_neutral
    override val onPrimaryContainer: Color = material_Primary_Service_neutral_primary_90_neutral
    override val secondary: Color = chameleon_Cross_Platform_Neutral_neutral_core
    override val onSecondary: Color = material_Primary_Service_neutral_primary_5_neutral
    override val secondaryContainer: Color = material_Secondary_Service_neutral_secondary_30_service_neutral
    override val tertiary: Color = chameleon_Cross_Platform_Neutral_neutral_core
    override val onSecondaryContainer: Color = material_Secondary_Service_neutral_secondary_90_service_neutral
    override val onTertiary: Color = material_Primary_Service_neutral_primary_5_neutral
    override val primaryTint: Color = extended_Service_Neutral_neutral_primary_tint_dark
    override val brand: Color = chameleon_Cross_Platform_Neutral_neutral_core

    // Every read of navigationColors returns this one instance, so the set is shared rather than
    // rebuilt on each access; its fourth entry is whatever primary holds, here the neutral light
    // constant.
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
