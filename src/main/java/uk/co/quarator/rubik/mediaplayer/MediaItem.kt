package uk.co.quarator.rubik.mediaplayer

/**
 * id, mediaType, isLive and getImageUri never return null; every other field may be absent.
 */
interface MediaItem {
    enum class MediaType {
        TYPE_VIDEO,
        TYPE_AUDIO
    }

    val id: String

    val episodePid: String?

    val title: String?

    val duration: Long?

    val contentUrl: String?

    val mediaType: MediaType

    val guidanceMessage: String?

    val posterImageId: String?

    val caption: String?

    val isLive: Boolean

    /**
     * Items that do not say otherwise allow advertising, as articles do.
     */
    val allowAdvertising: Boolean get() = true

    /**
     * The producing nation for the AV statistics, where the item names one.
     */
    val nationProducer: String? get() = null

    fun getImageUri(uri: String, width: Int): String
}
