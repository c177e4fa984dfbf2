/*
 * Data for one emphasised promo card cell: title, optional image and click intent, plus its
 * timestamp and sizing choices.
 */
package uk.co.quarator.rubik.plugin.cell.emphasizedpromocard.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * Equality and copy cover all five fields.
 */
data class EmphasisedPromoCardViewModel(
    val title: String,
    val image: Image?,
    val lastUpdated: LastUpdated,
    val cardIntent: ItemClickIntent?,
    val imageSizingMethod: EmphasisedImageSizingMethod
) : CellViewModel()
