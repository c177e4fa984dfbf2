/*
 * Opaque ARGB colour constants from which the theme's dark and light schemes take their
 * background, card and border colours.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.theme

import androidx.compose.ui.graphics.Color

val BBCWhite = Color(0xFFFFFFFF)

val backgroundDark = Color(0xFF141414)

val backgroundLight = Color(0xFFE6E8EA)

val cardBackgroundDark = Color(0xFF202224)

val cardBackgroundLight = Color(0xFFFFFFFF)

val cardBorderDark = Color(0xFF545658)

val cardBorderLight = Color(0xFFB0B2B4)
