package uk.co.quarator.appcore.renderer.theme.api.model.extendedcolors

import androidx.compose.ui.graphics.Color

/**
 * A set of navigation representing colors
 */
data class NavigationColors(
    val container: Color,
    val text: Color,
    val tint: Color,
    val logo: Color,
    val scrollContainer: Color?,
)
