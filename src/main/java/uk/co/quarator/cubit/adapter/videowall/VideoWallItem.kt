/*
 * Lists what a video-wall row shows and shares. Extending Diffable lets these items sit in the
 * same list as other item kinds.
 */
package uk.co.quarator.cubit.adapter.videowall

import java.util.Date

import uk.co.quarator.cubit.adapter.Diffable

interface VideoWallItem : Diffable {

    enum class MediaType {
        TYPE_VIDEO,
        TYPE_AUDIO
    }

    val id: String
    val headline: String
    val summary: String
    val timestamp: Date
    val topic: String
    val posterImageId: String
    val guidanceMessage: String
    val shareUrl: String
    val mediaType: MediaType
    val viewAspectRatio: Float
}
