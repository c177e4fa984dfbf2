/*
 * Supplies the dark-scheme palette for the News service, where primary uses the lobster constant
 * and inversePrimary uses the core constant instead of a separate dark shade. Secondary, tertiary
 * and brand share that core constant with white content on top, and containers use tone 30 with
 * tone 90 content.
 */
package uk.co.quarator.appcore.renderer.theme.services

import androidx.compose.ui.graphics.Color
import uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors.NavigationColors
import uk.co.quarator.appcore.renderer.theme.color.*

internal object NewsDarkColors : ColorPalette {

    override val primary: Color = chameleon_Core_Service_News_news_lobster
    override val onPrimary: Color = material_Primary_News_primary_5_news
    override val inversePrimary: Color = chameleon_Core_Service_News_news_core
    override val primaryContainer: Color = material_Primary_News_primary_30_news
    override val onPrimaryContainer: Color = material_Primary_News_primary_90_news
    override val secondary: Color = chameleon_Core_Service_News_news_core
    override val onSecondary: Color = chameleon_Foundation_Greys_white
    override val secondaryContainer: Color = material_Secondary_News_secondary_30_news
    override val onSecondaryContainer: Color = material_Secondary_News_secondary_90_news
    override val tertiary: Color = chameleon_Core_Service_News_news_core
    override val onTertiary: Color = chameleon_Foundation_Greys_white
    override val primaryTint: Color = extended_Service_News_news_primary_tint_dark
    override val brand: Color = chameleon_Core_Service_News_news_core

    // Same neutral layout as the other dark palettes, with tone 6, then tone 90 twice, then
    // primary, so the fourth entry takes the lobster color.
    private val navigationColorSet = NavigationColors(
        material_Neutral_neutral_6,
        material_Neutral_neutral_90,
        material_Neutral_neutral_90,
        this.primary,
        null,
    )

    override val navigationColors: NavigationColors
        get() = navigationColorSet
}
