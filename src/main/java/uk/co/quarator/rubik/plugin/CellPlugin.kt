package uk.co.quarator.rubik.plugin

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.cell.DefaultCellSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * A plugin turns supported Content into a Diffable view model and a LayoutSpec, and builds the
 * delegates that render it. Implementers must supply map and createDelegate. mapSpec falls back to
 * DefaultCellSpec, and createDelegates wraps createDelegate in a one-element list.
 */
interface CellPlugin {

    /**
     * Maps supported Content to [LayoutSpec] which configures
     * how the cell layout will be built, i.e. applying padding
     * or enabling edge-to-edge
     */
    fun mapSpec(data: Content): LayoutSpec = DefaultCellSpec

    /**
     * Maps supported Content to Diffable ViewModel, only this
     * ViewModel will be used by the associated AdapterDelegate
     */
    fun map(data: Content): Diffable?

    /**
     * Creates the corresponding AdapterDelegate for the current
     * plugin supported Content types. Any actions invoked from
     * inside the delegate view block can be collected with the provided
     * Observer<PluginItemEvent>
     */
    fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>>

    /**
     * Creates the AdapterDelegates for the current plugin supported
     * Content types. By default the method will return a list of size
     * 1 containing the result of the [createDelegate] function. However,
     * the method can be overriden to allow the client to control built
     * delegates including the ability to combine a set of delegates
     * into one.
     */
    fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>>
        = listOf(createDelegate(itemEvents))

}
