/*
 * Maps each Service to a fixed palette and turns it into Material 3 colour schemes and the design
 * system's ExtendedColors. of picks the palette for a service, scheme builds a light or dark
 * ColorScheme from it, and extended fills the extra colours, taking the navigation bar's container
 * and text from whichever scheme it is given. schemeFor sits in front of scheme and, for Dynamic
 * on API 31 and up, returns the system's dynamic scheme instead. Neutral and Dynamic share one
 * palette, which Dynamic uses below API 31.
 */
package uk.co.quarator.appdesignsystem.theme.service.color

import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service
import uk.co.quarator.appdesignsystem.theme.api.model.service.color.ExtendedColors

/**
 * The colours of one service: its core colour, primary tint (light, dark) and the 90/30/10 tones
 * of its primary and secondary. Dynamic takes the system's colours where it has them (Android 12+)
 * and the neutral ones elsewhere.
 */
internal class ServiceColours(
    private val core: Color,
    private val tintLight: Color,
    private val tintDark: Color,
    private val primary: List<Color>,
    private val secondary: List<Color>,
) {
    /**
     * primary and secondary must each hold at least three colours, read as index 0, 1 and 2; every
     * branch of of passes exactly three, in the _90, _30, _10 order. A shorter list would throw
     * IndexOutOfBoundsException here.
     */
    fun scheme(dark: Boolean): ColorScheme = if (dark) {
        // Dark uses the palette alone: index 0 as primary and as text on containers, index 1 as
        // the container and index 2 as text on primary, while surface and the other roles keep
        // darkColorScheme's defaults.
        darkColorScheme(
            primary = primary[0], onPrimary = primary[2], primaryContainer = primary[1], onPrimaryContainer = primary[0],
            secondary = secondary[0], onSecondary = secondary[2], secondaryContainer = secondary[1], onSecondaryContainer = secondary[0],
            error = chameleon_Cross_Platform_Error_error_core,
        )
    } else {
        // Light puts the core colour on both primary and secondary with white text on them, index
        // 0 as the container and index 2 as text on it, and sets surface explicitly, unlike the
        // dark branch.
        lightColorScheme(
            primary = core, onPrimary = chameleon_Foundation_Greys_white, primaryContainer = primary[0], onPrimaryContainer = primary[2],
            secondary = core, onSecondary = chameleon_Foundation_Greys_white, secondaryContainer = secondary[0], onSecondaryContainer = secondary[2],
            surface = material_Neutral_neutral_98, error = chameleon_Cross_Platform_Error_error_core,
        )
    }

    /**
     * Only the navigation bar reads from scheme, so passing the system's dynamic scheme makes the
     * bar follow it while tint, brand and the static colours still come from this palette, which
     * for Dynamic is the neutral one. Nothing here checks that dark matches the mode the scheme
     * was built in, so a mismatch mixes light and dark colours.
     */
    fun extended(scheme: ColorScheme, dark: Boolean): ExtendedColors = ExtendedColors(
        dynamic = ExtendedColors.Dynamic(
            primaryTint = if (dark) tintDark else tintLight,
            live = if (dark) chameleon_Cross_Platform_Live_live_dark else chameleon_Cross_Platform_Live_live_light,
            neutral = if (dark) chameleon_Cross_Platform_Neutral_neutral_dark else chameleon_Cross_Platform_Neutral_neutral_light,
        ),
        static = ExtendedColors.Static(
            brand = core,
            error = chameleon_Cross_Platform_Error_error_core,
            alert = chameleon_Cross_Platform_Error_error_core,
            success = if (dark) chameleon_Cross_Platform_Live_live_light else chameleon_Cross_Platform_Live_live_dark,
        ),
        button = ExtendedColors.Button(
            pressed = if (dark) extended_pressed_dark else extended_pressed_light,
            disabled = if (dark) extended_disabled_dark else extended_disabled_light,
            onDisabled = if (dark) extended_onDisabled_dark else extended_onDisabled_light,
        ),
        navigation = ExtendedColors.Navigation(
            ExtendedColors.Navigation.Bar(
                container = scheme.surface, text = scheme.onSurface, tint = core, logo = scheme.onSurface, scrollContainer = null,
            ),
        ),
    )

    /**
     * Holds the service-to-palette table and the API-level choice between the system's scheme and
     * a palette scheme.
     */
    companion object {
        // A when over the enum used as a value must be exhaustive, so a new Service value will not
        // compile until it gets a branch here.
        fun of(service: Service): ServiceColours = when (service) {
            // Arguments run core, light tint, dark tint, then the primary and secondary lists of
            // three.
            Service.News -> ServiceColours(
                chameleon_Core_Service_News_news_core, extended_Service_News_news_primary_tint_light, extended_Service_News_news_primary_tint_dark,
                listOf(material_Primary_News_primary_90_news, material_Primary_News_primary_30_news, material_Primary_News_primary_10_news),
                listOf(material_Secondary_News_secondary_90_news, material_Secondary_News_secondary_30_news, material_Secondary_News_secondary_10_news),
            )
            Service.Sport -> ServiceColours(
                chameleon_Core_Service_Sport_sport_core, extended_Service_Sport_sport_primary_tint_light, extended_Service_Sport_sport_primary_tint_dark,
                listOf(material_Primary_Sport_primary_90_sport, material_Primary_Sport_primary_30_sport, material_Primary_Sport_primary_10_sport),
                listOf(material_Secondary_Sport_secondary_90_sport, material_Secondary_Sport_secondary_30_sport, material_Secondary_Sport_secondary_10_sport),
            )
            Service.Weather -> ServiceColours(
                chameleon_Core_Service_Weather_weather_core, extended_Service_Weather_weather_primary_tint_light, extended_Service_Weather_weather_primary_tint_dark,
                listOf(material_Primary_Weather_primary_90_weather, material_Primary_Weather_primary_30_weather, material_Primary_Weather_primary_10_weather),
                listOf(material_Secondary_Weather_secondary_90_weather, material_Secondary_Weather_secondary_30_weather, material_Secondary_Weather_secondary_10_weather),
            )
            Service.Sounds -> ServiceColours(
                chameleon_Core_Service_Sounds_sounds_core, extended_Service_Sounds_sounds_primary_tint_light, extended_Service_Sounds_sounds_primary_tint_dark,
                listOf(material_Primary_Sounds_primary_90_sounds, material_Primary_Sounds_primary_30_sounds, material_Primary_Sounds_primary_10_sounds),
                listOf(material_Secondary_Sounds_secondary_90_sounds, material_Secondary_Sounds_secondary_30_sounds, material_Secondary_Sounds_secondary_10_sounds),
            )
            Service.IPlayer -> ServiceColours(
                chameleon_Core_Service_iPlayer_iplayer_core, extended_Service_iPlayer_iplayer_primary_tint_light, extended_Service_iPlayer_iplayer_primary_tint_dark,
                listOf(material_Primary_iPlayer_primary_90_iplayer, material_Primary_iPlayer_primary_30_iplayer, material_Primary_iPlayer_primary_10_iplayer),
                listOf(material_Secondary_iPlayer_secondary_90_iplayer, material_Secondary_iPlayer_secondary_30_iplayer, material_Secondary_iPlayer_secondary_10_iplayer),
            )
            Service.Bitesize -> ServiceColours(
                chameleon_Core_Service_Bitesize_bitesize_core, extended_Service_Bitesize_bitesize_primary_tint_light, extended_Service_Bitesize_bitesize_primary_tint_dark,
                listOf(material_Primary_Bitesize_primary_90_bitesize, material_Primary_Bitesize_primary_30_bitesize, material_Primary_Bitesize_primary_10_bitesize),
                listOf(material_Secondary_Bitesize_secondary_90_bitesize, material_Secondary_Bitesize_secondary_30_bitesize, material_Secondary_Bitesize_secondary_10_bitesize),
            )
            // Dynamic shares Neutral's palette; schemeFor uses it for Dynamic only below API 31.
            Service.Neutral, Service.Dynamic -> ServiceColours(
                chameleon_Cross_Platform_Neutral_neutral_core, extended_Service_Neutral_neutral_primary_tint_light, extended_Service_Neutral_neutral_primary_tint_dark,
                listOf(material_Primary_Service_neutral_primary_90_neutral, material_Primary_Service_neutral_primary_30_neutral, material_Primary_Service_neutral_primary_10_neutral),
                listOf(material_Secondary_Service_neutral_secondary_90_service_neutral, material_Secondary_Service_neutral_secondary_30_service_neutral, material_Secondary_Service_neutral_secondary_10_service_neutral),
            )
        }

        /** The system's own scheme for Dynamic on Android 12 and later, else the service's. */
        fun schemeFor(service: Service, dark: Boolean, context: Context): ColorScheme = when {
            // Build.VERSION_CODES.S is API 31, the first level with dynamicLightColorScheme and
            // dynamicDarkColorScheme; for example, Dynamic on API 30 falls to else and gets the
            // neutral palette, while Neutral gets that palette on every level.
            service == Service.Dynamic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (dark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            else -> of(service).scheme(dark)
        }
    }
}
