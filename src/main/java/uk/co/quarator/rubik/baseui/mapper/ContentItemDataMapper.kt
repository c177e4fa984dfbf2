package uk.co.quarator.rubik.baseui.mapper

import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.usecases.model.ContentItem

/**
 * Turns content items into the view models of their cells; items no plugin draws are left out.
 */
class ContentItemDataMapper @Inject constructor(private val cellPlugins: ContentCellPlugins) {

    fun map(items: List<ContentItem>): List<Diffable> = items.mapNotNull { cellPlugins.map(it) }
}
