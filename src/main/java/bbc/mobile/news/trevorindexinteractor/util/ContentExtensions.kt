package bbc.mobile.news.trevorindexinteractor.util

import bbc.mobile.news.trevorindexinteractor.model.Content
import uk.co.quarator.rubik.indexinteractor.model.Media

/**
 * Only the live event format is live; content with no format, such as a collection, is not.
 */
fun Content.isFormatLive(): Boolean =
    Constants.LIVE_EVENT == this.format

fun Content.isPromoAsset() = Constants.PROMO_ASSET == this.type

fun Content.mediaType(): Media.Type? =
    when (this.format) {
        Constants.VIDEO -> Media.Type.VIDEO
        Constants.AUDIO -> Media.Type.AUDIO
        // Textual content maps to VIDEO_TEXTUAL only when some relation's content is a video;
        // otherwise it has no media type.
        Constants.TEXTUAL ->
            this.relations.firstOrNull { it.content.isOfType(Media.Type.VIDEO) }
                ?.content
                ?.let { Media.Type.VIDEO_TEXTUAL }
        Constants.PHOTOGALLERY -> Media.Type.GRID_GALLERY
        else -> null
    }

fun Content.isOfType(mediaType: Media.Type) =
    when (mediaType) {
        Media.Type.VIDEO -> {
                "bbc.mobile.news.video" == this.type
        }
        Media.Type.VIDEO_TEXTUAL -> {
                "bbc.mobile.news.video" ==  this.type
        }
        Media.Type.AUDIO -> {
            "bbc.mobile.news.audio" == this.type
        }
        // Both gallery kinds match the same photogallery format.
        Media.Type.GRID_GALLERY, Media.Type.GALLERY -> {
            Constants.PHOTOGALLERY == this.format

        }
    }
