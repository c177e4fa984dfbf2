/*
 * Plugs section headings into the cell list. map turns SectionTitle content into a heading view
 * model, reading its strings through the injected context, and returns null for any other item.
 * createDelegate supplies the delegate that renders those models.
 */
package uk.co.quarator.rubik.plugin.cell.heading

import android.content.Context
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.heading.delegate.HeadingCellAdapterDelegate
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.SectionTitle

class HeadingCellPlugin @Inject constructor(
    private val context: Context
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>) = HeadingCellAdapterDelegate()

    override fun map(data: ContentItem): Diffable? = (data as? SectionTitle)?.map(context)
}
