package uk.co.quarator.appcore.renderer.atoms.modifiers

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** Keeps the given width/height ratio, or leaves the size alone when there is none. */
fun Modifier.aspectRatioOptional(ratio: Float?): Modifier =
    if (ratio != null && ratio > 0f) aspectRatio(ratio) else this
