/*
 * Overlays a small media indicator on a promo image. The image is cropped to fill and gets both
 * its own aspect ratio and the container ratio; the indicator is drawn only when
 * showMediaPageIndicator is true and a media type is present.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.imagecontainer

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.MediaPageIndicator
import uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator.MediaPageIndicatorType

/**
 * A promo's image in its container ratio, with the media indicator in the bottom corner when the
 * promo has media and asks for it. A live promo's indicator drops its duration.
 */
@Composable
internal fun ImageAndMediaPageIndicatorContainer(
    imageUrl: String?,
    imageAspectRatio: Float?,
    containerAspectRatio: Float?,
    supportedWidths: List<Int>?,
    type: MediaType?,
    showMediaPageIndicator: Boolean,
    liveLabel: Boolean,
    modifier: Modifier = Modifier,
) {
    // contentAlignment puts the indicator at the bottom start; the image is the first child, so
    // the indicator is drawn on top of it.
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        Image(
            url = imageUrl,
            altText = null,
            aspectRatio = imageAspectRatio,
            widths = supportedWidths,
            contentScale = ContentScale.Crop,
            ratio = containerAspectRatio,
        )
        if (showMediaPageIndicator && type != null) {
            // For a live promo the duration is passed as null, e.g. a live video shows its video
            // icon with no length beside it.
            MediaPageIndicator(
                mediaPageIndicatorType = MediaPageIndicatorType.Small,
                avType = type.avTypeData.avType,
                avContentDescription = type.contentDescription,
                duration = if (liveLabel) null else type.duration,
            )
        }
    }
}
