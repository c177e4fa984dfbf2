/*
 * Turns section-header content into header view models and supplies the adapter delegate that
 * draws them and forwards their click intents to the given observer.
 */
package uk.co.quarator.rubik.plugin.cell.index.header

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.StoryMapperUtil
import uk.co.quarator.rubik.plugin.cell.index.header.delegate.IndexSectionHeaderAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.SectionHeader

class IndexSectionHeaderPlugin @Inject constructor() : CellPlugin {
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
            IndexSectionHeaderAdapterDelegate(clickIntents)

    /**
     * The cast is unchecked, so the caller must only route SectionHeader items here; any other
     * ContentItem throws ClassCastException.
     */
    override fun map(data: ContentItem): Diffable? = (data as SectionHeader).let {
        // The header's link goes through StoryMapperUtil.topicIntent, and the result becomes the
        // model's clickIntent.
        IndexSectionHeaderViewModel.create(it.text, StoryMapperUtil.topicIntent(it.link))
    }
}
