/*
 * Headline cell model read by the presenter, with nullable texts, a LastUpdated value formatted
 * into the timestamp, and an optional click action.
 */
package uk.co.quarator.rubik.plugin.cell.headline.presentation

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

data class HeadlineCellViewModel(
    val title: String?,
    val authorImage: String?,
    val authorName: String?,
    val authorTitle: String?,
    val lastUpdated: LastUpdated,
    val link: String?,
    val linkIntent: ItemClickIntent?
) : CellViewModel()
