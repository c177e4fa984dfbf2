/*
 * Plugs headline content into a list: map turns a Headline into its cell view model, and
 * createDelegate builds the adapter delegate that draws it, routing clicks through a
 * ContentNavigator wrapped around the given observer.
 */
package uk.co.quarator.rubik.plugin.cell.headline

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.headline.ui.HeadlineAdapterDelegate
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Headline

class HeadlineCellPlugin @Inject constructor(private val imageLoader: ImageLoader<Diffable>) : CellPlugin {
    override fun map(data: ContentItem): Diffable {
        // The cast throws if given any other ContentItem, so callers must pass only headlines.
        return (data as Headline).toViewModel()
    }

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return HeadlineAdapterDelegate(imageLoader, ContentNavigator(clickIntents))
    }
}
