package uk.co.quarator.rubik.plugin

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.CellPadding
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.usecases.model.ContentItem

/**
 * A plugin turns a supported ContentItem into a Diffable view model and a CellSpec, and builds the
 * delegates that render it. Implementers must supply map and createDelegate. mapSpec falls back to
 * an inset cell with default padding, and createDelegates wraps createDelegate in a one-element list.
 */
interface CellPlugin {

    /**
     * Maps a supported ContentItem to [CellSpec] which configures
     * how the cell layout will be built, i.e. applying padding
     * or enabling edge-to-edge
     */
    fun mapSpec(data: ContentItem): CellSpec = object : CellSpec {
        override val isEnabled = false
        override val padding = CellPadding()
    }

    /**
     * Maps a supported ContentItem to Diffable ViewModel, only this
     * ViewModel will be used by the associated AdapterDelegate
     */
    fun map(data: ContentItem): Diffable?

    /**
     * Creates the corresponding AdapterDelegate for the current
     * plugin supported Content types. Any actions invoked from
     * inside the delegate view block can be collected with the provided
     * Observer<ItemClickIntent>
     */
    fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>>

    /**
     * Creates the AdapterDelegates for the current plugin supported
     * Content types. By default the method will return a list of size
     * 1 containing the result of the [createDelegate] function. However,
     * the method can be overriden to allow the client to control built
     * delegates including the ability to combine a set of delegates
     * into one.
     */
    fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>>
        = listOf(createDelegate(clickIntents))

}
