/*
 * Holds one media entry as an immutable data class implementing MediaItem, with two companion
 * factories that fix its media type. audio() always uses a 16:9 view aspect ratio, while video()
 * takes the ratio from the caller. Both factories take non-null strings even though the
 * constructor accepts nulls. getImageUri turns an image template into a concrete URI by filling in
 * a size placeholder.
 */
package uk.co.quarator.cubit.adapter.media

import uk.co.quarator.cubit.adapter.media.MediaItem.MediaType

/**
 * isLive is the only parameter with a default value. Equality, hashCode and copy cover all ten
 * properties.
 */
data class SimpleMediaItem(
        override val id: String,
        override val title: String?,
        override val caption: String?,
        override val posterImageId: String?,
        override val contentUrl: String?,
        override val guidanceMessage: String?,
        override val isLive: Boolean = false,
        override val episodePid: String?,
        override val mediaType: MediaType,
        override val viewAspectRatio: Float
) : MediaItem {


    companion object {
        /**
         * 16f / 9f is about 1.778, and every audio item gets it whatever its artwork is.
         */
        private const val AUDIO_VIEW_ASPECT_RATIO = 16f / 9f

        /**
         * Convenience method for creating audio-specific MediaItem instances.
         */
        fun audio(id: String, title: String, caption: String, posterImageId: String, contentUrl: String, guidanceMessage: String, live: Boolean, episodePid: String): SimpleMediaItem {
            return SimpleMediaItem(
                    id = id,
                    title = title,
                    caption = caption,
                    posterImageId = posterImageId,
                    contentUrl = contentUrl,
                    guidanceMessage = guidanceMessage,
                    isLive = live,
                    episodePid = episodePid,
                    mediaType = MediaType.TYPE_AUDIO,
                    viewAspectRatio = AUDIO_VIEW_ASPECT_RATIO)
        }

        /**
         * Convenience method for creating video-specific MediaItem instances.
         */
        fun video(id: String, title: String, caption: String, posterImageId: String, contentUrl: String, guidanceMessage: String, episodePid: String, viewAspectRatio: Float, live: Boolean): SimpleMediaItem {
            return SimpleMediaItem(
                    id = id,
                    title = title,
                    caption = caption,
                    posterImageId = posterImageId,
                    contentUrl = contentUrl,
                    guidanceMessage = guidanceMessage,
                    isLive = live,
                    episodePid = episodePid,
                    mediaType = MediaType.TYPE_VIDEO,
                    viewAspectRatio = viewAspectRatio)
        }
    }

    /**
     * Replaces every "{size}" in the string with the number, so "img/{size}/a.jpg" with 320
     * becomes "img/320/a.jpg". A null size returns the template unchanged, placeholder included.
     */
    override fun getImageUri(uri: String, integer: Int?) = if (integer != null) uri.replace("{size}", "$integer") else uri
}
