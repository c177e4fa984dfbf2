package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

/**
 * An image: where to load it from, an optional link it opens, and its texts.
 */
@Parcelize
data class Image(val source: Source, val link: Link?, val metadata: Metadata?) : Content, Parcelable {
    @Parcelize
    data class Source(val url: String, val sizingMethod: ImageSizingMethod, val aspectRatio: Float?) : Parcelable

    @Parcelize
    data class Metadata(val altText: String?, val caption: String?, val copyrightText: String?) : Parcelable
}
