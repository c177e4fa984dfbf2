package uk.co.quarator.rubik.articleinteractor.model

/**
 * Describes playable media by a required id and Type; duration defaults to 0L yet stays nullable,
 * and canAutoPlay defaults to true.
 */
data class MediaSource(
    val id: String,
    val type: Type,
    val duration: Long? = 0L,
    val aspectRatio: Float? = null,
    val isLive: Boolean = false,
    val canAutoPlay: Boolean = true,
    val episodePid: String? = null
) {
    enum class Type {
        VIDEO,
        VIDEO_TEXTUAL,
        AUDIO
    }
}
