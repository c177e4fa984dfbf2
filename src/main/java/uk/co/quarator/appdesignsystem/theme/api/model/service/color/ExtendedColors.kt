package uk.co.quarator.appdesignsystem.theme.api.model.service.color

import androidx.compose.ui.graphics.Color

/** Colours beyond the Material scheme, grouped as the design system names them. */
data class ExtendedColors(
    val dynamic: Dynamic,
    val static: Static,
    val button: Button,
    val navigation: Navigation,
) {
    /** Colours that follow the service. */
    data class Dynamic(val primaryTint: Color, val live: Color, val neutral: Color)

    /** Colours that are the same for every screen of a service. */
    data class Static(val brand: Color, val error: Color, val alert: Color, val success: Color)

    data class Button(val pressed: Color, val disabled: Color, val onDisabled: Color)

    data class Navigation(val top: Bar) {
        data class Bar(val container: Color, val text: Color, val tint: Color, val logo: Color, val scrollContainer: Color?)
    }
}
