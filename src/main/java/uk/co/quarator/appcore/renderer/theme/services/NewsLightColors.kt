/*
 * Supplies the light-scheme palette for the News service, with the core constant as primary and
 * lobster as inversePrimary. Its navigation set reuses its own primary and onPrimary instead of
 * neutral greys, so every navigation entry follows those two properties.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.*

internal object NewsLightColors : ColorPalette {

    override val primary: Color = chameleon_Core_Service_News_news_core
    override val onPrimary: Color = chameleon_Foundation_Greys_white
    override val inversePrimary: Color = chameleon_Core_Service_News_news_lobster
    override val primaryContainer: Color = material_Primary_News_primary_90_news
    override val onPrimaryContainer: Color = material_Primary_News_primary_10_news
    override val secondary: Color = chameleon_Core_Service_News_news_core
    override val onSecondary: Color = chameleon_Foundation_Greys_white
    override val secondaryContainer: Color = material_Secondary_News_secondary_90_news
    override val onSecondaryContainer: Color = material_Secondary_News_secondary_10_news
    override val tertiary: Color = chameleon_Core_Service_News_news_core
    override val onTertiary: Color = chameleon_Foundation_Greys_white
    override val primaryTint: Color = extended_Service_News_news_primary_tint_light
    override val brand: Color = chameleon_Core_Service_News_news_core

    // Both this.primary and this.onPrimary are declared above, so their values are set before this
    // runs. The fifth entry is primary rather than null, so changing primary recolors two
    // navigation entries, and changing onPrimary recolors three.
    private val navigationColorSet = NavigationColors(
        this.primary,
        this.onPrimary,
        this.onPrimary,
        this.onPrimary,
        this.primary,
    )

    override val navigationColors: NavigationColors
        get() = navigationColorSet
}
