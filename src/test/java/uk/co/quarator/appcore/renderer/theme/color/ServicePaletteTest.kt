/*
 * Calls the palette builders directly with the News dark and light colour sets and checks which
 * set each scheme colour and extended colour comes from. It then checks when colourThemeByMode
 * picks the dark theme.
 */
package uk.co.quarator.appcore.renderer.theme.color

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.theme.services.NewsDarkColors
import uk.co.quarator.appcore.renderer.theme.services.NewsLightColors

/** Job: a service's theme takes the palette of the colour mode in force (dark, light or the system's). */
class ServicePaletteTest {
    @Test
    fun schemeAndExtendedColoursComeFromTheModesPalette() {
        // Every platform slot gets the same value, because these assertions only read colours
        // taken from the service palettes.
        val platform = Platform(material_Error_error_40, material_Error_error_40, material_Error_error_40, material_Error_error_40,
            material_Error_error_40, material_Error_error_40, material_Error_error_40, material_Error_error_40)
        // buildColorScheme is passed the dark set before the light set, while buildExtendedColors
        // below is passed light before dark. Keep each order when changing these calls, or the
        // wrong palette is read.
        assertEquals(chameleon_Core_Service_News_news_lobster, buildColorScheme(true, NewsDarkColors, NewsLightColors).primary)
        assertEquals(chameleon_Core_Service_News_news_core, buildColorScheme(false, NewsDarkColors, NewsLightColors).primary)
        assertEquals(material_Neutral_neutral_98, buildColorScheme(false, NewsDarkColors, NewsLightColors).background)
        assertEquals(NewsDarkColors.primaryTint, buildExtendedColors(true, NewsLightColors, NewsDarkColors, platform).primaryTint)
        // In dark mode the navigation logo colour is the dark palette's primary.
        assertEquals(NewsDarkColors.primary, buildExtendedColors(true, NewsLightColors, NewsDarkColors, platform).navigationColors.logo)
    }

    @Test
    fun darkOnlyForDarkModeOrADarkSystem() {
        // The second argument says whether the system is dark. Dark mode is dark either way,
        // System follows the system, and Light stays light even on a dark system.
        assertTrue(colourThemeByMode(ColourMode.Dark, false))
        assertTrue(colourThemeByMode(ColourMode.System, true))
        assertFalse(colourThemeByMode(ColourMode.System, false))
        assertFalse(colourThemeByMode(ColourMode.Light, true))
    }
}
