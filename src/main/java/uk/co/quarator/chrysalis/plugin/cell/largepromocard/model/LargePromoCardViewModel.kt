package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * The large promo card: headline, picture with its sizing, timestamp, the click it sends, its
 * badges, and whether the user has read the story.
 */
data class LargePromoCardViewModel(
    val title: String,
    val image: Image?,
    val lastUpdated: LastUpdated,
    val clickEvent: PluginItemEvent.ItemClickEvent,
    val imageSizingMethod: ImageSizingMethod,
    val mediaBadge: MediaBadge?,
    val liveBadge: LiveBadge?,
    val breakingBadge: BreakingBadge?,
    val read: Boolean
) : CellViewModel(), Diffable
