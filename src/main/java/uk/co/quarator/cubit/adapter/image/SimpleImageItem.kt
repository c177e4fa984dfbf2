/*
 * Data implementation of ImageItem whose image URLs carry a "{size}" placeholder. The full image
 * fills it with the requested width and the thumbnail with THUMBNAIL_WIDTH. from defaults caption
 * and alt text to null.
 */
package uk.co.quarator.cubit.adapter.image

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image

data class SimpleImageItem<Intent>(
    override val image: Image,
    override val caption: String?,
    override val altText: String?,
    override val badge: Badge,
    override val clickIntent: Intent?
) : ImageItem<Intent> {
    companion object {
        const val THUMBNAIL_WIDTH = 100

        fun <Intent> from(
            image: Image,
            caption: String? = null,
            altText: String? = null,
            badge: Badge,
            clickIntent: Intent?
        ) = SimpleImageItem(image, caption, altText, badge, clickIntent)
    }

    /**
     * For example, "img/{size}.jpg" with width 320 gives "img/320.jpg". With a null width the URL
     * is returned untouched, placeholder included.
     */
    override fun getImageUri(uri: String, width: Int?): String = if (width != null) {
        uri.replace("{size}", width.toString())
    } else {
        uri
    }

    /**
     * Every "{size}" is replaced, so "img/{size}.jpg" gives "img/100.jpg". A URL without the
     * placeholder is returned unchanged.
     */
    override fun getThumbnailUri(uri: String): String = uri.replace("{size}", THUMBNAIL_WIDTH.toString())
}
