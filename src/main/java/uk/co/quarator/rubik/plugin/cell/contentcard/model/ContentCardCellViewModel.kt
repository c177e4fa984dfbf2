/*
 * Holds everything a content card cell binds: layout and theme resources, title, two badges,
 * image, timestamp, link, and the intents for card and link taps. The intent type is generic.
 * Image URLs are resolved through the injected ImageSizeApplier.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.model

import androidx.annotation.StyleRes
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier

data class ContentCardCellViewModel<Intent>(
    private val id: String,
    @StyleRes override val theme: Int,
    val layout: Int,
    val title: String,
    val badge: ContentCardBadge,
    val image: Image?,
    val lastUpdated: LastUpdated,
    var link: String?,
    val cardIntent: Intent?,
    val linkIntent: Intent?,
    val orderedBadge: ContentCardBadge,
    val subtitle: String? = null,
    private val imageSizeApplier: ImageSizeApplier
) : CellViewModel(), Themeable {

    fun imageUrlFor(uri: String, pixelWidth: Int) =
        imageSizeApplier.resolveUrl(uri, pixelWidth)

    /**
     * Thumbnails always request a width of 100.
     */
    fun getThumbnailUri(uri: String) = imageSizeApplier.resolveUrl(uri, 100)
}
