/*
 * Mirrors Media field for field, except that the still is an ImageWithRichText and Metadata adds a
 * styled caption; it is parcelable data with no behaviour.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.span.Text

/**
 * A video or audio item whose still and caption carry rich text.
 */
@Parcelize
data class MediaWithRichText(val source: Source, val image: ImageWithRichText?, val metadata: Metadata?) : Content, Parcelable {
    /**
     * Its own Source and Type, separate from Media.Source, so a value of one is not an instance of
     * the other.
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
     * captionWithStyle sits beside the plain caption, and either may be null independently.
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
        val captionWithStyle: Text?,
        val producer: String?
    ) : Parcelable
}
