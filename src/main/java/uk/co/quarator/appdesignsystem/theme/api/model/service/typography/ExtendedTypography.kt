package uk.co.quarator.appdesignsystem.theme.api.model.service.typography

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Type styles beyond the Material scale: the auxiliary emphasized styles, the emphasized scale and badges. */
data class ExtendedTypography(
    val auxiliary: Auxiliary,
    val emphasized: Typography,
    val badge: Badge,
) {
    data class Auxiliary(
        val headlineLargeEmphasized: TextStyle,
        val headlineMediumEmphasized: TextStyle,
        val headlineSmallEmphasized: TextStyle,
        val titleLargeEmphasized: TextStyle,
        val titleMediumEmphasized: TextStyle,
        val titleSmallEmphasized: TextStyle,
        val bodyLargeEmphasized: TextStyle,
    )

    data class Badge(val large: TextStyle, val small: TextStyle)
}
