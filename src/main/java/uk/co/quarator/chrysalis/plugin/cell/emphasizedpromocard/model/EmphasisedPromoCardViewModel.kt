package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * The emphasised promo card: badges, headline, picture with its sizing, timestamp, the click it
 * sends, and whether the story is live or already read.
 */
data class EmphasisedPromoCardViewModel(
    val badges: EmphasizedBadges,
    val title: String,
    val image: Image?,
    val lastUpdated: LastUpdated,
    val action: PluginItemEvent.ItemClickEvent,
    val imageSizingMethod: ImageSizingMethod,
    val isLive: Boolean,
    val isRead: Boolean
) : CellViewModel(), Diffable
