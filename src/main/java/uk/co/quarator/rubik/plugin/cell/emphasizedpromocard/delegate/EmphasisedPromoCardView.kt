/*
 * Lists the operations the presenter drives on a card. The view holder implements them, so the
 * presenter touches no Android widgets.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.delegate

import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model.Image

internal interface EmphasisedPromoCardView {
    fun setTitle(title: String)
    fun setImageDescription(contentDescription: String?)
    fun setTimeAgo(timeAgo: String)

    fun bindImage(image: Image, imageSizingMethod: EmphasisedImageSizingMethod)

    fun clearImage()
}
