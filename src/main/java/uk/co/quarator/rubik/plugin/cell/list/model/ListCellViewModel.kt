/*
 * Holds an ordered list of markup cell view models as one cell view model, and create wraps the
 * given list unchanged.
 */
package uk.co.quarator.rubik.plugin.cell.list.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel

data class ListCellViewModel(val listContent: List<MarkupCellViewModel>) : CellViewModel() {
    companion object {
        fun create(listItems: List<MarkupCellViewModel>): ListCellViewModel = ListCellViewModel(listItems)
    }
}
