package uk.co.quarator.cubit.adapter.media

import uk.co.quarator.cubit.adapter.Diffable

/**
 * Nullable fields are optional. A null viewAspectRatio leaves the layout's current ratio
 * unchanged.
 */
interface MediaItem: Diffable {
    val id: String
    val caption: String?
    val guidanceMessage: String?
    val viewAspectRatio: Float?
    val posterImageId: String?
    val contentUrl: String?
    val mediaType: MediaType
    val title: String?
    val episodePid: String?
    val isLive: Boolean

    enum class MediaType {
        TYPE_VIDEO, TYPE_AUDIO
    }

    /**
     * Get the uri for an image for a given recipe and optional width.
     */
    fun getImageUri(recipe: String, width: Int?): String
}
