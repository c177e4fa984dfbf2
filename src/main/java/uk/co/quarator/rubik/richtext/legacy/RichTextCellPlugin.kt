/*
 * Cell plugin for rich text content. map casts the content to Text and converts it to a view
 * model. createDelegate builds the adapter delegate, wrapping the event observer in a
 * ContentNavigator. mapSpec builds a RichTextSpec from the injected DimensionResolver.
 */
package uk.co.quarator.rubik.richtext.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.span.Text
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.toViewModel
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.richtext.RichTextSpec

class RichTextCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {
    /**
     * The cast throws ClassCastException for any content that is not Text.
     */
    override fun map(data: Content): Diffable = (data as Text).toViewModel()

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        RichTextAdapterDelegate(ContentNavigator(itemEvents))

    /**
     * A new spec is built on each call, so the bottom padding is resolved again every time.
     */
    override fun mapSpec(data: Content): LayoutSpec = RichTextSpec(dimensionResolver)
}
