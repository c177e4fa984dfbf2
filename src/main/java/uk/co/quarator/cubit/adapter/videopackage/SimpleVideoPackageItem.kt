/*
 * Immutable list item holding images, optional info text and an optional card intent, which fills
 * the size placeholder in image URLs with a requested size.
 */
package uk.co.quarator.cubit.adapter.videopackage

import kotlin.jvm.JvmStatic
import uk.co.quarator.cubit.adapter.Image

data class SimpleVideoPackageItem<out Intent : Any>(
    override val images: List<Image>,
    override val info: String?,
    override val cardIntent: Intent?
) : VideoPackageItem<Intent> {
    override fun getImageUri(uri: String, size: Int?): String {
        size?.let {
            // For size 300, "img/{size}.jpg" becomes "img/300.jpg", replacing every placeholder;
            // the match is case-sensitive.
            return uri.replace(IMAGE_URL_SIZE_MARKER, it.toString(), false)
        } ?: run {
            return uri
        }
    }

    companion object {
        @JvmStatic fun <Intent : Any> from(images: List<Image>, info: String?, intent: Intent?): SimpleVideoPackageItem<Intent> {
            return SimpleVideoPackageItem(images, info, intent)
        }
    }
}
