/*
 * Identifies a playable stream by id and type, with required live and autoplay flags. The JSON
 * duration is raw milliseconds, kept as a Long and turned into a Duration only on read, for
 * example 2500 becomes 2.5 seconds.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Serializable
@SerialName("MediaSource")
@Keep
data class MediaSource(
    val id: String,
    val type: Type,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    @SerialName("duration")
    val duration: Long? = null,
    val aspectRatio: Float? = null,
    val episodePid: String? = null
) {
    /**
     * The duration in milliseconds as a Duration; null when absent.
     */
    val durationMillis: Duration?
        get() = duration?.milliseconds

    /**
     * Decoded by constant name, as no SerialName overrides these.
     */
    @Serializable
    enum class Type {
        VIDEO,
        AUDIO
    }
}
