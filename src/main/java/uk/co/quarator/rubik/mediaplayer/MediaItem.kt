package uk.co.quarator.rubik.mediaplayer

/**
 * getId, getMediaType, isLive and format never return null; every other field may be absent.
 */
interface MediaItem {
    enum class MediaType {
        TYPE_VIDEO,
        TYPE_AUDIO
    }

    fun getId(): String

    fun getEpisodePid(): String?

    fun getTitle(): String?

    fun getDuration(): Long?

    fun getContentUrl(): String?

    fun getMediaType(): MediaType

    fun getGuidanceMessage(): String?

    fun getPosterImageId(): String?

    fun getCaption(): String?

    fun isLive(): Boolean

    fun format(type: String, size: Int): String
}
