/*
 * Holds an image with an optional link and optional metadata whose caption is styled Text rather
 * than a plain string.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.span.Text

/**
 * An image whose caption is rich text.
 */
@Parcelize
data class ImageWithRichText(val source: Image.Source, val link: Link?, val metadata: Metadata?) : Content, Parcelable {
    @Parcelize
    data class Metadata(val altText: String?, val caption: Text?, val copyrightText: String?) : Parcelable
}
