/*
 * Shows a background-coloured box in place of an image, with or without the centred blocks logo.
 */
package uk.co.quarator.appcore.renderer.atoms.image.subatoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.atoms.image.support.ImageConstants

/**
 * Fills the image's box with the background colour and, when showFallback, the blocks at
 * ImageConstants.DEFAULT_BLOCKS_WIDTH_PERCENTAGE of its width.
 */
@Composable
internal fun FallbackImageContainer(showFallback: Boolean, modifier: Modifier = Modifier) {
    // The box fills whatever size the caller gives it, so a sized or aspect-ratio modifier from
    // the caller sets the area that gets coloured.
    Box(
        modifier = modifier.fillMaxSize().background(ImageConstants.defaultBackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // When showFallback is false, only the flat background colour is drawn.
        if (showFallback) {
            // The blocks are sized by a fraction of the box's width. Their height then follows the
            // graphic itself.
            FallBackBlocksImage(Modifier.fillMaxWidth(ImageConstants.DEFAULT_BLOCKS_WIDTH_PERCENTAGE))
        }
    }
}
