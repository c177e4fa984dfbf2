/*
 * Shows one image in a dark-themed modal bottom sheet that fills the screen below the status bar,
 * with the picture centred inside a ZoomableBox. The caller owns the SheetState and the dismiss
 * callback, so whether the sheet shows or hides is up to the caller.
 */
package uk.co.quarator.appcore.renderer.component.media.image.elements.imageviewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.media.image.elements.StaticMediaImage
import uk.co.quarator.appcore.renderer.shared.datatypes.ColourMode
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme

@Suppress("LongParameterList")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageViewerBottomSheet(
    url: String?,
    widths: List<Int>?,
    aspectRatio: Float,
    mediaId: String?,
    caption: String?,
    state: SheetState,
    onDismiss: () -> Unit,
) {
    // Dark mode is forced here whatever the surrounding mode is, so AppCoreTheme.colors.surface
    // below resolves to the dark surface of the current service.
    ApplyServiceTheme(service = AppCoreTheme.currentService, mode = ColourMode.Dark) {
        // Dismiss requests are only forwarded, so the caller must remove the sheet from
        // composition. The status-bar padding keeps the full-size sheet below the status bar, and
        // the test tag lets UI tests find it.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier =
                Modifier
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .fillMaxSize()
                    .testTag("ImageViewerBottomSheet"),
            sheetState = state,
            containerColor = AppCoreTheme.colors.surface,
            properties = ModalBottomSheetProperties(),
        ) {
            // Fills the sheet so the image sits centred in whatever height is left.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                ZoomableBox {
                    // The picture takes no tap here, and zooming is left to the surrounding
                    // ZoomableBox.
                    StaticMediaImage(
                        imageUrl = url,
                        supportedWidths = widths,
                        ratio = aspectRatio,
                        description = mediaId,
                        onClickLink = null,
                        copyrightLabel = caption,
                        accessibilityClickLabel = null,
                    )
                }
            }
        }
    }
}
