/*
 * Preview composables for LoadedImage. One draws a sample remote image over a solid painter in the
 * surfaceContainer colour, with no overlay and a click handler that does nothing. The other wraps
 * the same preview in ApplyAppCoreTheme so it renders under the app theme.
 */
package uk.co.quarator.appcore.renderer.atoms.image.subatoms

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme
import uk.co.quarator.appcore.renderer.theme.api.ApplyAppCoreTheme

/**
 * Passed as a function reference, so the preview supplies onClick without reacting to taps.
 */
private fun noOpClick() = Unit

@Composable
internal fun previewLoadedImage() {
    val colour = AppCoreTheme.colors.surfaceContainer
    val background = androidx.compose.ui.graphics.painter.ColorPainter(colour)

    LoadedImage(
        url = "https://picsum.photos/320/180",
        a11yLabel = LoadedImagePreviews.a11yLabel,
        aspectRatio = AppCoreTheme.aspectRatios.w16h9,
        caption = LoadedImagePreviews.breakpoints,
        contentScale = LoadedImagePreviews.contentScale,
        backgroundContent = background,
        overlayContent = null,
        onClick = ::noOpClick,
    )
}

@Composable
internal fun previewThemedLoadedImage() {
    ApplyAppCoreTheme {
        previewLoadedImage()
    }
}
