/*
 * Describes one playable media item: its id, whether it is video or audio, and whether it is live
 * and can autoplay.
 */
package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep

@Keep
data class MediaSource(
    val id: String,
    val type: Type,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Long? = null,
    val aspectRatio: String? = null,
    val episodePid: String? = null
) {
    /**
     * Each constant's value string matches its own name.
     */
    enum class Type(val value: String) {
        VIDEO("VIDEO"),
        AUDIO("AUDIO")
    }
}
