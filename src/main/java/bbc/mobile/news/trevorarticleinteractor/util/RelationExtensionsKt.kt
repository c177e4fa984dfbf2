/*
 * Maps a relation content format string to a media type and tests a relation's primary type
 * against a media type. For the textual format, mediaType uses isOfType to look for a video
 * relation among the content's relations; unknown formats give null.
 */
package bbc.mobile.news.trevorarticleinteractor.util

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import uk.co.quarator.rubik.articleinteractor.model.MediaSource

fun RelationContent.mediaType(): MediaSource.Type? {
    return when (format) {
        "bbc.mobile.news.format.audio" -> MediaSource.Type.AUDIO
        "bbc.mobile.news.format.video" -> MediaSource.Type.VIDEO
        "bbc.mobile.news.format.textual" -> {
            // A textual item counts as video-textual only when it carries a video relation with content
            relations.firstOrNull { it.isOfType(MediaSource.Type.VIDEO) }?.content?.let {
                MediaSource.Type.VIDEO_TEXTUAL
            }
        }
        else -> null
    }
}

fun RelationContent.isFormatLive() = format == "bbc.mobile.news.format.liveevent"

fun Relation.isOfType(type: MediaSource.Type): Boolean {
    return when (type) {
        // VIDEO and VIDEO_TEXTUAL both match the same video primary type, so either accepts any
        // video relation.
        MediaSource.Type.VIDEO -> "bbc.mobile.news.video" == primaryType
        MediaSource.Type.VIDEO_TEXTUAL -> "bbc.mobile.news.video" == primaryType
        MediaSource.Type.AUDIO -> "bbc.mobile.news.audio" == primaryType
    }
}
