/*
 * Immutable model for one media cell that serves as both a CellViewModel and a player MediaItem.
 * viewAspectRatio is its only non-override field, and the adapter delegate reads it to size the
 * video view.
 */
package uk.co.quarator.rubik.plugin.cell.media.model

import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier

data class MediaCellViewModel(
    override val id: String,
    override val title: String?,
    override val caption: String?,
    override val posterImageId: String?,
    override val contentUrl: String?,
    override val guidanceMessage: String?,
    override val isLive: Boolean,
    override val duration: Long,
    override val mediaType: MediaItem.MediaType,
    val viewAspectRatio: Float,
    override val episodePid: String,
    private val imageSizeApplier: ImageSizeApplier
) : CellViewModel(), MediaItem {

    /**
     * The injected applier resolves sized image URLs. Because it is a constructor property, it
     * also counts in data-class equality and hashCode.
     */
    override fun getImageUri(uri: String, width: Int): String = imageSizeApplier.resolveUrl(uri, width)

    companion object
}
