/*
 * Plugs related-topic cells into the list. map turns a RelatedTopic content item into a view model
 * that carries its text and an optional click intent, mapSpec supplies a fixed spec, and
 * createDelegate hands the click observer to the adapter delegate that renders these cells.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.relatedtopic.delegate.RelatedTopicAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.relatedtopic.model.RelatedTopicCellSpec
import uk.co.quarator.rubik.plugin.cell.relatedtopic.model.RelatedTopicViewModel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.RelatedTopic

class RelatedTopicCellPlugin @Inject constructor(): CellPlugin {

    /**
     * The cast makes any ContentItem that is not a RelatedTopic throw ClassCastException; a null
     * link passes a null intent to create.
     */
    override fun map(data: ContentItem): Diffable? =
            (data as RelatedTopic).run {
                RelatedTopicViewModel.create(text, topicClickIntent(link))
            }

    /**
     * The content item is ignored; each call returns a new spec.
     */
    override fun mapSpec(data: ContentItem): RelatedTopicCellSpec =
        RelatedTopicCellSpec()

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        RelatedTopicAdapterDelegate(clickIntents)

}
