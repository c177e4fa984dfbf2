/*
 * Lays out a media item as an image above an optional caption, and for static media shows an image
 * viewer bottom sheet when the image is clicked. The media subtype selects a static or a playable
 * image, and both read the URL, widths and aspect ratio from the same optional display image. A
 * remembered boolean links the click to the sheet: the static image's click handler sets it, and
 * the sheet's dismiss callback clears it.
 */
package uk.co.quarator.appcore.renderer.component.media.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.component.media.image.datatypes.MediaData
import uk.co.quarator.appcore.renderer.component.media.image.elements.MediaCaption
import uk.co.quarator.appcore.renderer.component.media.image.elements.PlayableMediaImage
import uk.co.quarator.appcore.renderer.component.media.image.elements.StaticMediaImage
import uk.co.quarator.appcore.renderer.component.media.image.elements.imageviewer.ImageViewerBottomSheet
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaContainer(
    media: MediaData.Media,
    image: MediaData.DisplayImage?,
    caption: MediaData.Caption?,
    horizontalPadding: Dp,
    openLink: (Link) -> Unit,
) {
    // A null display image falls back to MediaPlugin.defaultAspectRatio; the same ratio goes to
    // the image and to the sheet, so both use matching proportions.
    val aspectRatio = image?.aspectRatio ?: MediaPlugin.defaultAspectRatio
    val colors = AppCoreTheme.colors
    // Remembered so the open state survives recomposition; it starts false, so the sheet stays
    // hidden until a click.
    var showSheet by remember { mutableStateOf(false) }
    // Partial expansion is skipped, so the sheet goes straight to its expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Column(
        modifier = Modifier.testTag("Media").background(Color.Transparent),
        verticalArrangement = Arrangement.spacedBy(AppCoreTheme.spacing.static2),
        horizontalAlignment = Alignment.Start,
    ) {
        when (media) {
            is MediaData.Media.Static -> {
                // Clicking here follows no link; onClickLink only raises showSheet.
                StaticMediaImage(
                    imageUrl = image?.url,
                    supportedWidths = image?.supportedWidths,
                    ratio = aspectRatio,
                    description = image?.contentDescription,
                    onClickLink = { showSheet = true },
                    copyrightLabel = media.copyrightLabel,
                    accessibilityClickLabel = media.accessibilityClickLabel,
                )
            }
            is MediaData.Media.Playable -> {
                PlayableMediaImage(
                    url = image?.url,
                    widths = image?.supportedWidths,
                    aspectRatio = aspectRatio,
                    imageDescription = image?.contentDescription,
                    type = media.typeData.type,
                    playContentDescription = media.typeData.contentDescription,
                    duration = media.duration,
                    buttonGuidanceMessage = media.guidanceMessage,
                    mediaPlayer = media.mediaPlayer,
                )
            }
        }

        // No caption is drawn when caption is null; the caption forwards link taps through
        // openLink.
        caption?.let {
            MediaCaption(
                text = it.caption,
                spanRanges = it.captionSpanRanges,
                horizontalPadding = horizontalPadding,
                sourceColor = colors.onSurfaceVariant,
                openLink = openLink,
            )
        }
    }

    if (showSheet && media is MediaData.Media.Static) {
        ImageViewerBottomSheet(
            url = image?.url,
            widths = image?.supportedWidths,
            aspectRatio = aspectRatio,
            mediaId = image?.contentDescription,
            caption = media.copyrightLabel,
            state = sheetState,
            onDismiss = { showSheet = false },
        )
    }
}
