/*
 * Provides the Weather palette for light use as a singleton ColorPalette with constant color
 * roles. Relative to WeatherDarkColors, it swaps the dark and light core shades between primary
 * and inversePrimary and uses white for every on-role. Containers use 90 tones with 10 content
 * tones. The navigation bundle is built from onPrimary, so that property must stay declared above
 * it; Kotlin sets the object's properties once, in order, on first access.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.ColorPalette
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Weather_weather_core
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Weather_weather_dark
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Core_Service_Weather_weather_light
import uk.co.quarator.appcore.renderer.theme.color.chameleon_Foundation_Greys_white
import uk.co.quarator.appcore.renderer.theme.color.extended_Service_Weather_weather_primary_tint_light
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Weather_primary_10_weather
import uk.co.quarator.appcore.renderer.theme.color.material_Primary_Weather_primary_90_weather
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Weather_secondary_10_weather
import uk.co.quarator.appcore.renderer.theme.color.material_Secondary_Weather_secondary_90_weather

public object WeatherLightColors : ColorPalette {
    override val primary: Color = chameleon_Core_Service_Weather_weather_dark
    /**
     * onPrimary is white; navigationColors below reads it three times, so changing this value also
     * recolors those navigation slots.
     */
    override val onPrimary: Color = chameleon_Foundation_Greys_white
    override val inversePrimary: Color = chameleon_Core_Service_Weather_weather_light
    override val primaryContainer: Color = material_Primary_Weather_primary_90_weather
    override val onPrimaryContainer: Color = material_Primary_Weather_primary_10_weather
    override val secondary: Color = chameleon_Core_Service_Weather_weather_core
    override val onSecondary: Color = chameleon_Foundation_Greys_white
    override val secondaryContainer: Color = material_Secondary_Weather_secondary_90_weather
    override val onSecondaryContainer: Color = material_Secondary_Weather_secondary_10_weather
    override val tertiary: Color = chameleon_Core_Service_Weather_weather_core
    override val onTertiary: Color = chameleon_Foundation_Greys_white
    override val primaryTint: Color = extended_Service_Weather_weather_primary_tint_light
    override val brand: Color = chameleon_Core_Service_Weather_weather_core
    /**
     * The first slot is transparent as in the dark Weather bundle, the middle three get white
     * through onPrimary, and the nullable fifth is null; of the five palettes, this is the only
     * navigation bundle with no neutral tone.
     */
    override val navigationColors: NavigationColors = NavigationColors(
        Color.Transparent,
        onPrimary,
        onPrimary,
        onPrimary,
        null,
    )
}
