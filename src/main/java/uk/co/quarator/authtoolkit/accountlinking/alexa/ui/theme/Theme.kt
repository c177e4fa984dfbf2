/*
 * Chooses one of two Material 3 colour schemes by dark mode and wraps the content in MaterialTheme
 * with that scheme, the shared shapes and this module's typography. Both schemes use Blue as
 * primary and the same error colour, and differ in backgrounds, surfaces, card containers and
 * outlines.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import uk.co.quarator.authtoolkitnativeauthui.theme.Blue
import uk.co.quarator.authtoolkitnativeauthui.theme.ErrorCore
import uk.co.quarator.authtoolkitnativeauthui.theme.LightBlue
import uk.co.quarator.authtoolkitnativeauthui.theme.shapes

/**
 * onBackground is the light background colour, so text on the near-black background shows in light
 * grey, and primaryContainer is LightBlue rather than Blue.
 */
private val darkScheme = darkColorScheme(
  primary = Blue,
  onPrimary = Color.White,
  primaryContainer = LightBlue,
  secondary = BBCWhite,
  secondaryContainer = cardBackgroundDark,
  background = backgroundDark,
  onBackground = backgroundLight,
  surface = Color.Black,
  error = ErrorCore,
  outline = cardBorderDark
)

private val lightScheme = lightColorScheme(
  primary = Blue,
  onPrimary = Color.Black,
  primaryContainer = Blue,
  secondary = BBCWhite,
  secondaryContainer = cardBackgroundLight,
  background = backgroundLight,
  onBackground = backgroundDark,
  surface = Color.White,
  error = ErrorCore,
  outline = cardBorderLight
)

@Composable
fun AlexaAccountLinkingTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit
) {
  // darkTheme defaults to the system setting, so a caller forces either scheme by passing it.
  // Colour slots not named in either scheme keep Material 3's own defaults.
  val colors = if (darkTheme) darkScheme else lightScheme
  MaterialTheme(
    colorScheme = colors,
    shapes = shapes,
    typography = mobileTypography,
    content = content
  )
}
