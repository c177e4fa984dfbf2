/*
 * Fully opaque ARGB colour constants, most of which feed the light and dark Material colour
 * schemes.
 */
package uk.co.quarator.authtoolkitnativeauthui.theme

import androidx.compose.ui.graphics.Color

val Blue = Color(0xFF0071F1)
val ErrorCore = Color(0xFFE51854)

val Gray = Color(0xFFB0B2B4)
val DarkGray = Color(0xFF848484)
val LightBlue = Color(0xFF73B5FF)
val BbcBlue = Color(0xFF0C75EE)
val BBCCardBlue = Color(0xFF232325)
