/*
 * Holds the data for one full-screen image item and builds its image URLs by putting a pixel width
 * into the "{size}" placeholder.
 */
package uk.co.quarator.cubit.adapter.image

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image

data class FullscreenImageItem<Intent>(
    override val image: Image,
    override val caption: String?,
    override val altText: String?,
    override val badge: Badge,
    override val clickIntent: Intent?
) : ImageItem<Intent> {

    companion object {
        fun <Intent> from(
            image: Image,
            caption: String?,
            altText: String?,
            badge: Badge,
            clickIntent: Intent?
        ): FullscreenImageItem<Intent> {
            return FullscreenImageItem(
                image = image,
                caption = caption,
                altText = altText,
                badge = badge,
                clickIntent = clickIntent
            )
        }

        /**
         * Width used in thumbnail URLs, so ".../{size}/a.jpg" becomes ".../100/a.jpg".
         */
        const val THUMBNAIL_WIDTH = 100
    }

    override fun getImageUri(uri: String, width: Int?): String =
        if (width != null) uri.replace("{size}", width.toString()) else uri

    /**
     * Thumbnails always use the fixed width, whatever the view's size.
     */
    override fun getThumbnailUri(uri: String): String = uri.replace("{size}", THUMBNAIL_WIDTH.toString())
}
