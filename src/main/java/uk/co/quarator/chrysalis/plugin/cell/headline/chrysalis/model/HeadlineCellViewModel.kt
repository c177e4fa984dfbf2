package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * The article headline cell: its title, the topic text and the click it opens, the author's name,
 * title and picture (with the picture's size), the reading time and the last-updated text. Each
 * optional part is hidden when null.
 */
data class HeadlineCellViewModel(
    val title: String,
    val info: String?,
    val linkIntent: PluginItemEvent.ItemClickEvent?,
    val authorName: String?,
    val authorTitle: String?,
    val readTime: String?,
    val authorImage: String?,
    val authorImageSize: Int,
    val lastUpdated: String?
) : CellViewModel(), Diffable
