/*
 * Renders one media item by wrapping MediaContainer in a MediaCell whose spacing is built from the
 * data's spacing values; the cell hands back a horizontal padding that the container applies only
 * to the caption.
 */
package uk.co.quarator.appcore.renderer.component.media.image

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
fun MediaComposable(
    data: MediaData,
    openLink: (Link) -> Unit,
) {
    MediaCell(
        spacing =
            CellSpacing(
                horizontalOuterSpacing = data.horizontalOuterSpacing,
                verticalOuterSpacing = data.verticalOuterSpacing,
                horizontalInnerSpacing = data.horizontalInnerSpacing,
            ),
    ) { horizontalPadding ->
        // MediaCell will compute the right horizontal padding to be used here.
        MediaContainer(
            media = data.media,
            image = data.displayImage,
            caption = data.caption,
            horizontalPadding = horizontalPadding,
            openLink = openLink,
        )
    }
}
