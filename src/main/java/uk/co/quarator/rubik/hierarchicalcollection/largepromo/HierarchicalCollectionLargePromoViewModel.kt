package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * The large promo of a hierarchical collection: picture, headline, summary, badge, topic,
 * timestamp and media kind, and whether it sits below another row (top padding).
 */
data class HierarchicalCollectionLargePromoViewModel(
    val image: Image?,
    val title: String,
    val description: String?,
    val badge: TitleBadge?,
    val topic: Topic?,
    val timestamp: LastUpdated,
    val timestampContentDescription: String?,
    val mediaType: MediaType?,
    val shouldAddTopPadding: Boolean
) : CellViewModel()
