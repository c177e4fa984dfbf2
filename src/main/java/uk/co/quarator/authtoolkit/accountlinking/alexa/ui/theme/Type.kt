/*
 * Builds one font family from three bundled font resources and a Material 3 Typography whose
 * styles all use it. The theme passes this typography to MaterialTheme, so any text styled through
 * one of these slots gets the size, weight and line height set here.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import uk.co.quarator.authtoolkitnativeauthui.R

/**
 * Compose matches a requested FontWeight against these entries, so Normal, Medium and Bold each
 * map to one file, and other weights resolve to the closest of the three.
 */
internal val reith = FontFamily(
  Font(R.font.reith_sans, FontWeight.Normal),
  Font(R.font.reith_sans_medium, FontWeight.Medium),
  Font(R.font.reith_sans_bold, FontWeight.Bold)
)

/**
 * Trailing comments give the design name and size/line-height in sp, for example 28/36 for
 * displayLarge. Slots left out keep Material 3's defaults, and styles with no lineHeight leave it
 * unspecified.
 */
internal val mobileTypography = Typography(
  displayLarge = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = reith, lineHeight = 36.sp), // Header XL 28/36
  displayMedium = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Normal, fontFamily = reith, lineHeight = 17.sp), // Header M 17/17
  displaySmall = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = reith), // Header S
  headlineMedium = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = reith), // Header L
  titleMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = reith), // Body S
  titleSmall = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = reith), // Label M
  bodyLarge = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = reith, lineHeight = 26.sp), // Body L 18/26
  bodyMedium = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = reith, lineHeight = 22.sp), // Body M 16/22
  bodySmall = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium, fontFamily = reith) // Body XS
)
