package uk.co.quarator.appcore.renderer.component.media.image.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.atoms.image.ImageCopyright
import uk.co.quarator.appcore.renderer.atoms.modifiers.accessibleClickable

/**
 * A still picture with its copyright label in the bottom end corner; a tap runs onClickLink (none
 * when it is null, e.g. in the full-screen viewer).
 */
@Composable
internal fun StaticMediaImage(
    imageUrl: String?,
    supportedWidths: List<Int>?,
    ratio: Float,
    description: String?,
    onClickLink: (() -> Unit)?,
    copyrightLabel: String?,
    accessibilityClickLabel: String?,
) {
    // accessibilityClickLabel is used only in this branch; with no click it has nothing to label
    // and is ignored.
    val clickModifier = if (onClickLink != null) {
        Modifier.accessibleClickable(onClick = onClickLink, onClickLabel = accessibilityClickLabel)
    } else {
        Modifier
    }
    Box(modifier = Modifier.testTag("StaticMediaImage").then(clickModifier)) {
        Image(
            url = imageUrl,
            altText = description,
            aspectRatio = ratio,
            widths = supportedWidths,
            contentScale = ContentScale.Crop,
        )
        // The label is aligned inside the Box, so it overlays the image's bottom end corner
        // instead of sitting below it; a null label draws nothing.
        copyrightLabel?.let { ImageCopyright(modifier = Modifier.align(Alignment.BottomEnd), text = it) }
    }
}
