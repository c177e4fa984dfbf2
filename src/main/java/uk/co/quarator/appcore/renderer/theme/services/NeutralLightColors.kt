/*
 * Supplies the light-scheme neutral palette, the counterpart of the dark one, with primary set to
 * the neutral dark constant and inversePrimary to the neutral light constant. Containers use tone
 * 90 with tone 10 content, the on-colors over the accent roles are white, and the tint comes from
 * the light neutral tint constant.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.*

internal object NeutralLightColors : ColorPalette {

    override val primary: Color = chameleon_Cross_Platform_Neutral_neutral_dark
    override val onPrimary: Color = chameleon_Foundation_Greys_white
    override val inversePrimary: Color = chameleon_Cross_Platform_Neutral_neutral_light
    override val primaryContainer: Color = material_Primary_Service_neutral_primary_90_neutral
    override val onPrimaryContainer: Color = material_Primary_Service_neutral_primary_10_neutral
    override val secondary: Color = chameleon_Cross_Platform_Neutral_neutral_core
    override val onSecondary: Color = chameleon_Foundation_Greys_white
    override val secondaryContainer: Color = material_Secondary_Service_neutral_secondary_90_service_neutral
    override val onSecondaryContainer: Color = material_Secondary_Service_neutral_secondary_10_service_neutral
    override val tertiary: Color = chameleon_Cross_Platform_Neutral_neutral_core
    override val onTertiary: Color = chameleon_Foundation_Greys_white
    override val primaryTint: Color = extended_Service_Neutral_neutral_primary_tint_light
    override val brand: Color = chameleon_Cross_Platform_Neutral_neutral_core


    // Built from neutral tones 98 and 10 plus primary; because primary is declared above, the
    // initializer sees its final value, and the fifth entry is null as in every palette here
    // except light News.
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
