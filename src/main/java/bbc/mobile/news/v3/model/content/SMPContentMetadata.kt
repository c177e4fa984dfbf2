/*
 * Holds a media item's id, image id, title, caption, guidance message and live and video flags,
 * all readable but not writable from outside, and compares and hashes instances by those seven
 * fields.
 */
package bbc.mobile.news.v3.model.content

class SMPContentMetadata : MediaContentMetadata {
    private var id: String? = null
    private var imageId: String? = null
    private var title: String? = null
    private var caption: String? = null
    var isLive = false
        private set
    var isVideo = false
        private set
    private var guidanceMessage: String? = null


    fun getCaption() = caption

    fun getGuidanceMessage() = guidanceMessage

    fun getId() = id

    fun getImageId() = imageId

    fun getTitle() = title

    /**
     * Equal only when the other object is an SMPContentMetadata and every field matches; Kotlin's
     * != is null-safe, so two nulls count as equal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SMPContentMetadata -> false
        id != other.id -> false
        imageId != other.imageId -> false
        title != other.title -> false
        caption != other.caption -> false
        isLive != other.isLive -> false
        isVideo != other.isVideo -> false
        guidanceMessage != other.guidanceMessage -> false
        else -> true
    }

    /**
     * Mixes the fields in the same order as equals, multiplying by 31 at each step; a null string
     * adds 0 and a flag adds 1 or 0, so an all-null, all-false instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (if (isLive) 1 else 0)
        result = 31 * result + (if (isVideo) 1 else 0)
        result = 31 * result + (guidanceMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SMPContentMetadata(id=$id, imageId=$imageId, title=$title, caption=$caption, isLive=$isLive, isVideo=$isVideo, guidanceMessage=$guidanceMessage)"
    }

    /**
     * Named companion with no members of its own, reachable as SMPContentMetadata.Factory.
     */
    companion object Factory
}
