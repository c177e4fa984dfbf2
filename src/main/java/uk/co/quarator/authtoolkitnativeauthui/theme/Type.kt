/*
 * Builds the sign-in screens' Material typography from one font family at three weights,
 * multiplying four base sizes by a per-device scale. Mobile uses the base sizes, tablet 1.2 times
 * them and automotive 1.5 times them. Styles that are not set keep Material's defaults.
 */
package uk.co.quarator.authtoolkitnativeauthui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import uk.co.quarator.authtoolkitnativeauthui.R

private val reith = FontFamily(
    Font(R.font.reith_sans, FontWeight.Normal),
    Font(R.font.reith_sans_medium, FontWeight.Medium),
    Font(R.font.reith_sans_bold, FontWeight.Bold)
)

/**
 * The sign-in screens' text styles; scale grows them for larger screens read from further away.
 */
private fun typography(scale: Float) = Typography(
    displayLarge = TextStyle(fontSize = (28 * scale).sp, fontWeight = FontWeight.Bold, fontFamily = reith),
    displayMedium = TextStyle(fontSize = (17 * scale).sp, fontWeight = FontWeight.Normal, fontFamily = reith),
    displaySmall = TextStyle(fontSize = (20 * scale).sp, fontWeight = FontWeight.Bold, fontFamily = reith),
    bodyMedium = TextStyle(fontSize = (16 * scale).sp, fontWeight = FontWeight.Normal, fontFamily = reith)
)

internal fun getMobileTypography() = typography(1f)

internal fun getTabletTypography() = typography(1.2f)

/**
 * A scale of 1.5 turns the 28 sp title into 42 sp and the 16 sp body into 24 sp.
 */
internal fun getAutomotiveTypography() = typography(1.5f)
