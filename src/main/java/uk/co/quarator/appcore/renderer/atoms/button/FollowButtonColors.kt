package uk.co.quarator.appcore.renderer.atoms.button

import androidx.compose.ui.graphics.Color

/** The follow button's colours for one state: its fill, its icon and text, and its outline. */
data class FollowButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
)
