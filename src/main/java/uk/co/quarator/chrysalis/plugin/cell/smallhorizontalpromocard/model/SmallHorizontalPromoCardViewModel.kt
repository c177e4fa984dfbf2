package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.LiveBadge
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * The small horizontal promo card: headline, picture with its sizing, timestamp, the click it
 * sends, its badges, and whether the user has seen the story.
 */
data class SmallHorizontalPromoCardViewModel(
    val title: String,
    val image: Image?,
    val updated: LastUpdated,
    val onClick: PluginItemEvent.ItemClickEvent,
    val imageSizingMethod: ImageSizingMethod,
    val mediaBadge: MediaBadge?,
    val liveBadge: LiveBadge?,
    val haveSeen: Boolean
) : CellViewModel(), Diffable
