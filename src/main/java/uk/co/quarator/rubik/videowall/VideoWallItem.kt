/*
 * Declares the read-only properties every video wall entry exposes on top of Diffable, so list
 * code can bind any implementation alike.
 */
package uk.co.quarator.rubik.videowall

import java.util.Date

import uk.co.quarator.cubit.adapter.Diffable

interface VideoWallItem : Diffable {

    enum class MediaType {
        TYPE_VIDEO, TYPE_AUDIO
    }

    val id: String
    val episodePid: String
    val headline: String
    val summary: String
    val timestamp: Date
    val topic: String
    val posterImageId: String
    val guidanceMessage: String
    val shareUrl: String
    val mediaType: MediaType
    /**
     * Passed to the layout to size the video view.
     */
    val viewAspectRatio: Float
}
