/*
 * Holds one playable media item for kotlinx serialization; fields with null defaults may be absent
 * from decoded input.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("MediaSource")
@Keep
data class MediaSource(
    val id: String,
    val type: Type,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Long? = null,
    val aspectRatio: Float? = null,
    val episodePid: String? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName fixes each encoded name, so renaming a constant keeps the wire format.
         */
        @SerialName("VIDEO") VIDEO("VIDEO"),
        @SerialName("AUDIO") AUDIO("AUDIO")
    }
}
