/*
 * Plugs section headers into the cell list. map converts a ContentItem only when it is a
 * SectionHeader and returns null for any other type, while createDelegate builds the delegate that
 * renders the result and receives the click observer.
 */
package uk.co.quarator.rubik.plugin.cell.sectionheader

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.sectionheader.delegate.SectionHeaderAdapterDelegate
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.SectionHeader

class SectionHeaderCellPlugin @Inject constructor() : CellPlugin {
    override fun map(data: ContentItem): Diffable? = (data as? SectionHeader)?.map()

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> = SectionHeaderAdapterDelegate(clickIntents)
}
