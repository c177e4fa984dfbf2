/*
 * Connects headline cells to the feed. createDelegate builds the adapter delegate, with a
 * ContentNavigator over the item event observer. map turns HeadlineNew content into the view model
 * that the delegate renders. mapSpec supplies the layout spec.
 */
package uk.co.quarator.rubik.headline_new.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import layout.HeadlineNewLayoutSpec
import timber.log.Timber
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.HeadlineNew
import uk.co.quarator.rubik.headline_new.HeadlineMapping
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

internal class HeadlineNewCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        HeadlineAdapterDelegate(ContentNavigator(itemEvents))

    /**
     * Returns null and logs an error when the content is not HeadlineNew. It does the same if the
     * mapping itself yields null.
     */
    override fun map(data: Content): Diffable? {
        val model = (data as? HeadlineNew)?.let { HeadlineMapping.toViewModel(it) }
        if (model != null) {
            return model
        }
        Timber.e("Content for mapping for a HeadlineCellPlugin is not a Headline.")
        return null
    }

    /**
     * The spec ignores data, so every content item gets the same HeadlineNewLayoutSpec built from
     * the resolver.
     */
    override fun mapSpec(data: Content): LayoutSpec = HeadlineNewLayoutSpec(dimensionResolver)
}
