/*
 * Hands the model's url, aspect ratio and description to the shared Image atom at full width,
 * fitted without cropping, inside ZoomableBox; no source widths are passed.
 */
package uk.co.quarator.appcore.renderer.component.imageviewer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.atoms.image.Image
import uk.co.quarator.appcore.renderer.component.imageviewer.datatypes.ImageViewerData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

/** Draws the picture in a zoomable box. */
class ImageViewerPlugin : RendererPlugin<ImageViewerData> {
    @Composable
    override fun Composable(data: ImageViewerData, renderer: AppCoreRenderer) {
        ZoomableBox {
            // The test tag sits on the image itself rather than on the zoom box, and the
            // description is the image's alt text.
            Image(
                url = data.url,
                altText = data.contentDescription,
                aspectRatio = data.aspectRatio,
                widths = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.testTag("ImageViewer").fillMaxWidth(),
            )
        }
    }
}
