/*
 * Holds fixed sample values for image preview composables. The companion object exposes each value
 * as a static field, and the null entries stand for an absent caption and absent breakpoints.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.ui.layout.ContentScale
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/**
 * Sample parameters for preview composables in the image module.
 */
internal class ImagePreviews {
    companion object {
        @JvmField
        val urlKey = "url"

        @JvmField
        val caption: String? = null

        @JvmField
        val breakpoints: List<Int>? = null

        @JvmField
        val aspectRatio = AppCoreTheme.aspectRatios.w16h9

        @JvmField
        val contentScale = ContentScale.Crop
    }
}
