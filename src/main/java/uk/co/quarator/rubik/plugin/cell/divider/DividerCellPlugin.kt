/*
 * Maps any content item to a divider view model and supplies the adapter delegate that draws it,
 * while click intents are not used.
 */
package uk.co.quarator.rubik.plugin.cell.divider

import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.divider.delegate.DividerAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.divider.model.DividerCellViewModel
import uk.co.quarator.rubik.usecases.model.ContentItem

class DividerCellPlugin @Inject constructor() : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>) = DividerAdapterDelegate()

    /**
     * The item's data is ignored, and each call returns DividerCellViewModel.empty().
     */
    override fun map(data: ContentItem): DividerCellViewModel = DividerCellViewModel.empty()
}
