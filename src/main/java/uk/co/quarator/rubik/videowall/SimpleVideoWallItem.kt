/*
 * Holds one video wall entry as an immutable value that implements VideoWallItem by storing each
 * property as a constructor field. The companion factory builds entries without a media type
 * argument and always sets TYPE_VIDEO.
 */
package uk.co.quarator.rubik.videowall

import java.util.Date

/**
 * As a data class, two items are equal only when all eleven fields match.
 */
data class SimpleVideoWallItem(
    override val id: String,
    override val episodePid: String,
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

    /**
     * The factory takes aspectRatio and stores it as viewAspectRatio, so the only way to get a
     * TYPE_AUDIO item is the primary constructor.
     */
    companion object {
        // Builds an item of media type TYPE_VIDEO.
        fun create(
            id: String,
            episodePid: String,
            headline: String,
            summary: String,
            timestamp: Date,
            topic: String,
            posterImageId: String,
            guidanceMessage: String,
            shareUrl: String,
            aspectRatio: Float
        ) = SimpleVideoWallItem(
            id = id,
            episodePid = episodePid,
            headline = headline,
            summary = summary,
            timestamp = timestamp,
            topic = topic,
            posterImageId = posterImageId,
            guidanceMessage = guidanceMessage,
            shareUrl = shareUrl,
            mediaType = VideoWallItem.MediaType.TYPE_VIDEO,
            viewAspectRatio = aspectRatio
        )
    }
}
