/*
 * Maps related-topic content into a list cell. mapSpec returns a fixed RelatedTopicCellSpec, and
 * map casts the content to RelatedTopic and converts it to a view model. createDelegate builds the
 * adapter delegate that renders those items and sends its item events through a ContentNavigator
 * that wraps the given observer.
 */
package uk.co.quarator.rubik.relatedtopic.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.relatedtopic.RelatedTopicCellSpec
import uk.co.quarator.rubik.relatedtopic.toViewModel

class RelatedTopicCellPlugin @Inject constructor() : CellPlugin {

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        RelatedTopicAdapterDelegate(ContentNavigator(itemEvents))

    override fun mapSpec(data: Content): RelatedTopicCellSpec = RelatedTopicCellSpec()

    /**
     * The cast throws ClassCastException for any content that is not a RelatedTopic, so only
     * related-topic content may reach this plugin.
     */
    override fun map(data: Content): Diffable? = (data as RelatedTopic).toViewModel()
}
