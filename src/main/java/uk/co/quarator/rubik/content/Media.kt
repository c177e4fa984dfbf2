/*
 * Plain parcelable data with no behaviour: a Source that says what to play and how, an optional
 * still Image, and optional Metadata of display texts and flags.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video or audio item: what to play ([source]), its still and its texts.
 */
@Parcelize
data class Media(val source: Source, val image: Image?, val metadata: Metadata?) : Content, Parcelable {
    /**
     * Only durationMillis, aspectRatio and pid may be null; the flags and type are always given.
     */
    @Parcelize
    data class Source(
        val id: String,
        val type: Type,
        val isLive: Boolean,
        val canAutoPlay: Boolean,
        val durationMillis: Long?,
        val aspectRatio: Float?,
        val pid: String?
    ) : Parcelable {
        enum class Type { Video, Audio }
    }

    /**
     * Every field is nullable, allowAdvertising included, so an absent value is distinct from
     * false.
     */
    @Parcelize
    data class Metadata(
        val title: String?,
        val summary: String?,
        val caption: String?,
        val timestampMillis: Long?,
        val guidanceMessage: String?,
        val associatedContentUrl: String?,
        val allowAdvertising: Boolean?,
        val producer: String?
    ) : Parcelable
}
