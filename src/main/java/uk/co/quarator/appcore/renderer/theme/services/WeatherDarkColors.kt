/*
 * Defines the Weather palette for dark use as a singleton ColorPalette whose roles are fixed color
 * constants set at object initialization. It follows the same scheme as the Sounds and Sport dark
 * palettes: the light Weather shade is primary and the dark shade inversePrimary. The primary 5
 * tone colors the filled roles and the 30 and 90 tones serve containers, while secondary, tertiary
 * and brand share the core shade. Its navigation bundle reads no other property, so its position
 * in the object carries no ordering requirement.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Weather_weather_core
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Weather_weather_dark
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Weather_weather_light
import uk.co.quarator.appcore.renderer.theme.color.extended_Service_Weather_weather_primary_tint_dark
import uk.co.quarator.appcore.renderer.theme.color.material_Neutral_neutral_90
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Weather_primary_30_weather
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Weather_primary_5_weather
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Weather_primary_90_weather
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Weather_secondary_30_weather
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Weather_secondary_90_weather

public object WeatherDarkColors : ColorPalette {
    override val primary: Color = chameleon_Core_Service_Weather_weather_light
    override val onPrimary: Color = material_Primary_Weather_primary_5_weather
    override val inversePrimary: Color = chameleon_Core_Service_Weather_weather_dark
    override val primaryContainer: Color = material_Primary_Weather_primary_30_weather
    override val onPrimaryContainer: Color = material_Primary_Weather_primary_90_weather
    override val secondary: Color = chameleon_Core_Service_Weather_weather_core
    /**
     * The Primary-family 5 tone is reused for onSecondary and onTertiary, so the Weather Secondary
     * family contributes only the two container tones.
     */
    override val onSecondary: Color = material_Primary_Weather_primary_5_weather
    override val secondaryContainer: Color = material_Secondary_Weather_secondary_30_weather
    override val onSecondaryContainer: Color = material_Secondary_Weather_secondary_90_weather
    override val tertiary: Color = chameleon_Core_Service_Weather_weather_core
    override val onTertiary: Color = material_Primary_Weather_primary_5_weather
    override val primaryTint: Color = extended_Service_Weather_weather_primary_tint_dark
    override val brand: Color = chameleon_Core_Service_Weather_weather_core
    /**
     * A fully transparent color fills the first slot, so whatever it is applied to draws no fill
     * of its own; the next three take neutral 90 and the nullable last slot is null. Unlike the
     * Sounds and Sport dark bundles, no slot uses neutral 6.
     */
    override val navigationColors: NavigationColors = NavigationColors(
        Color.Transparent,
        material_Neutral_neutral_90,
        material_Neutral_neutral_90,
        material_Neutral_neutral_90,
        null,
    )
}
