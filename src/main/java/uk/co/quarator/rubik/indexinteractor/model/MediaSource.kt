/*
 * Describes a media source by id; duration defaults to 0 but may be null, and autoplay defaults to
 * true.
 */
package uk.co.quarator.rubik.indexinteractor.model

data class MediaSource(
        val id: String,
        val duration: Long? = 0,
        val aspectRatio: String? = null,
        val isLive: Boolean = false,
        val canAutoPlay: Boolean = true,
        val imageUrl: String?,
        val holderImage: String?,
)
