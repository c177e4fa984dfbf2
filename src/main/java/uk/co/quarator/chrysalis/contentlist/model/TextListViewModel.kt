package uk.co.quarator.chrysalis.contentlist.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * A text list cell: its rich-text items in list order, each numbered or bulleted.
 */
data class TextListViewModel(val listItems: List<OrderableRichTextViewModel>) : CellViewModel(), Diffable
