package uk.co.quarator.rubik.image.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.image.toViewModel
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ImageCellPlugin @Inject constructor(): CellPlugin {
    /**
     * Creates a delegate which can be added to a DelegatesManager of a recycler view adapter
     */
    override fun createDelegate(
        itemEvents: Observer<PluginItemEvent>
    ): AdapterDelegate<List<Diffable>> =
        ImageItemAdapterDelegate(ContentNavigator(itemEvents))

    /**
     * Creates a list of delegates which can be added to a DelegatesManager of a recycler view adapter
     */
    override fun createDelegates(
        itemEvents: Observer<PluginItemEvent>
    ): List<AdapterDelegate<List<Diffable>>> = super.createDelegates(itemEvents)

    /**
     * Maps from [Content] to a data model of type [Diffable] that your delegate accepts.
     */
    override fun map(
        data:Content
    ): Diffable? {
        // Only Image content is accepted; any other Content type throws ClassCastException here
        // instead of returning null.
        return (data as Image).toViewModel()
    }

    /**
     * Maps from [Content] to an [EdgeToEdgeSpec] which tells rubik-containerview if this
     * item can extend past the edges of the screen when shown in a list
     */
    override fun mapSpec(
        data: Content
    ) = EdgeToEdgeSpec
}
