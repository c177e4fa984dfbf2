package uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors

import androidx.compose.ui.graphics.Color

/**
 * A set of additional colors required for Design System components
 */
data class ExtendedColors(
    val primaryTint: Color,
    val brand: Color,
    val pressed: Color,
    val disabled: Color,
    val onDisabled: Color,
    val alert: Color,
    val error: Color,
    val live: Color,
    val neutral: Color,
    val success: Color,
    val navigationColors: NavigationColors,
)
