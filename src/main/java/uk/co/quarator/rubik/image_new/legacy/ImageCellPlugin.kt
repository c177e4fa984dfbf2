/*
 * Supplies the image cell plugin: every item gets the edge-to-edge spec, content is turned into an
 * image view model, and an adapter delegate is built whose taps report through a ContentNavigator
 * wrapping the given event observer.
 */
package uk.co.quarator.rubik.image_new.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.ImageWithRichText
import uk.co.quarator.rubik.image_new.toViewModel
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ImageCellPlugin @Inject constructor() : CellPlugin {
    /**
     * The spec is the same for any content; the data is not inspected.
     */
    override fun mapSpec(data: Content): EdgeToEdgeSpec = EdgeToEdgeSpec

    /**
     * Expects ImageWithRichText content; any other Content type fails the cast with a
     * ClassCastException.
     */
    override fun map(data: Content): Diffable = (data as ImageWithRichText).toViewModel()

    /**
     * Each call creates a new delegate and navigator around the observer passed in.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> = ImageItemAdapterDelegate(ContentNavigator(itemEvents))
}
