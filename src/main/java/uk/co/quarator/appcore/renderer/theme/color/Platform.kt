/*
 * Holds state colors; buildExtendedColors passes one instance to both light and dark palettes.
 */
package uk.co.quarator.appcore.renderer.theme.color

import androidx.compose.ui.graphics.Color

public data class Platform(
    val alert: Color,
    val error: Color,
    val live: Color,
    val neutral: Color,
    val success: Color,
    val disabled: Color,
    val onDisabled: Color,
    val pressed: Color,
)
