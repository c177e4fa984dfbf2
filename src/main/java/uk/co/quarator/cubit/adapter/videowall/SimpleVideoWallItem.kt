/*
 * Holds one video-wall entry as an immutable value, and its factories set the media type so that
 * callers choose it by which function they call. Audio items always get the fixed
 * AUDIO_VIEW_ASPECT_RATIO, while video items take whatever ratio the caller passes. As a data
 * class, its equality and hashCode cover all ten properties.
 */
package uk.co.quarator.cubit.adapter.videowall

import java.util.Date

/**
 * A POJO implementation of the [VideoWallItem] interface.
 */
data class SimpleVideoWallItem(
    override val id: String,
    override val headline: String,
    override val summary: String,
    override val timestamp: Date,
    override val topic: String,
    override val posterImageId: String,
    override val guidanceMessage: String,
    override val shareUrl: String,
    override val mediaType: VideoWallItem.MediaType,
    override val viewAspectRatio: Float
) : VideoWallItem {

    companion object {

        /**
         * Evaluates to about 1.778 and is applied to every audio item, whatever its poster image.
         */
        private const val AUDIO_VIEW_ASPECT_RATIO = 16f / 9f

        fun audio(
            id: String,
            headline: String,
            summary: String,
            timestamp: Date,
            topic: String,
            posterImageId: String,
            guidanceMessage: String,
            shareUrl: String
        ) = SimpleVideoWallItem(id, headline, summary, timestamp, topic, posterImageId, guidanceMessage, shareUrl,
            VideoWallItem.MediaType.TYPE_AUDIO, AUDIO_VIEW_ASPECT_RATIO)

        /**
         * The aspect ratio passes through unchecked, so zero or negative values reach the layout
         * as given.
         */
        fun video(
            id: String,
            headline: String,
            summary: String,
            timestamp: Date,
            topic: String,
            posterImageId: String,
            guidanceMessage: String,
            shareUrl: String,
            viewAspectRatio: Float
        ) = SimpleVideoWallItem(id, headline, summary, timestamp, topic, posterImageId, guidanceMessage, shareUrl,
            VideoWallItem.MediaType.TYPE_VIDEO, viewAspectRatio)
    }
}
