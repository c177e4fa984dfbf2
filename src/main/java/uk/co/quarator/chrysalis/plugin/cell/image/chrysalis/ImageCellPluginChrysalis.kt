/*
 * Lets the Chrysalis image cell plug into the host list. It builds the adapter delegate, maps
 * Image content to its view model, and supplies a fixed layout spec sized through the injected
 * DimensionResolver.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.delegate.ImageItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.mapper.toViewModel
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model.ChrysalisImageCellSpec
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ImageCellPluginChrysalis @Inject constructor(val dimensionResolver: DimensionResolver) :
    CellPlugin {

    /**
     * Wraps the item event observer in a ContentNavigator, so navigation from an image item is
     * sent as a PluginItemEvent.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        return ImageItemAdapterDelegate(ContentNavigator(itemEvents))
    }

    override fun map(data: Content): Diffable? {
        // Content that is not an Image gives null rather than an error.
        return (data as? Image)?.toViewModel()
    }

    override fun mapSpec(data: Content): LayoutSpec {
        // The content is not read. Every call builds a new spec from the same resolver.
        return ChrysalisImageCellSpec(dimensionResolver)
    }
}
