package uk.co.quarator.appcore.renderer.atoms.button

import androidx.compose.ui.graphics.Color

/** The notification button's colours for one state: its circle, its bell and its outline. */
internal data class NotificationColors(
    val backgroundColor: Color,
    val iconColor: Color,
    val borderColor: Color,
)
