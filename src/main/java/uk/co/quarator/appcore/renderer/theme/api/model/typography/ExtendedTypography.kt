/*
 * Groups named Compose text styles into one immutable value: auxiliary and prominent variants of
 * headline, title, body and label roles, plus two badge sizes.
 */
package uk.co.quarator.appcore.renderer.theme.api.model.typography

import androidx.compose.ui.text.TextStyle

/**
 * All seventeen styles are required and non-null, so each must be supplied at construction; the
 * generated copy() can replace one style while keeping the rest.
 */
data class ExtendedTypography(
    val headlineLargeAux: TextStyle,
    val headlineMediumAux: TextStyle,
    val headlineSmallAux: TextStyle,
    val titleLargeAux: TextStyle,
    val titleMediumAux: TextStyle,
    val titleSmallAux: TextStyle,
    val bodyLargeAux: TextStyle,
    val headlineLargeProminent: TextStyle,
    val headlineMediumProminent: TextStyle,
    val headlineSmallProminent: TextStyle,
    val titleLargeProminent: TextStyle,
    val titleMediumProminent: TextStyle,
    val titleSmallProminent: TextStyle,
    val labelLargeProminent: TextStyle,
    val labelMediumProminent: TextStyle,
    val badgeLarge: TextStyle,
    val badgeSmall: TextStyle,
)
