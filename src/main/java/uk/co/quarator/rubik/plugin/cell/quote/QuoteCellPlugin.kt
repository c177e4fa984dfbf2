/*
 * Plugs quote content into a list adapter. It creates the adapter delegate that renders quote
 * cells and maps a quote item to a view model with its text, source and source title. It also
 * builds a cell spec from the injected dimension resolver.
 */
package uk.co.quarator.rubik.plugin.cell.quote

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.quote.delegate.QuoteBoxCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.quote.model.QuoteCellSpec
import uk.co.quarator.rubik.plugin.cell.quote.model.QuoteCellViewModel
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Quote

class QuoteCellPlugin @Inject constructor(
    private val dimensionResolver: DimensionResolver
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return QuoteBoxCellAdapterDelegate()
    }

    override fun map(data: ContentItem): Diffable? {
        // The cast throws ClassCastException if data is not a Quote, so callers must route only
        // quote items here.
        val quote = data as Quote
        return QuoteCellViewModel(quote.text, quote.source, quote.sourceTitle)
    }

    override fun mapSpec(data: ContentItem): QuoteCellSpec {
        return QuoteCellSpec(dimensionResolver)
    }
}
