/*
 * Turns a ContentList into a ListCellViewModel of markup cells and supplies the adapter delegate
 * that renders it. map makes one MarkupCellViewModel per list item: CANDY items are wrapped in a
 * list element carrying the list's ordering and parsed to an XML node, while PLAIN and OPTIMO
 * items keep their raw text. Clicked spans reach the delegate as ItemClickIntent values through
 * spanPayload.
 */
package uk.co.quarator.rubik.plugin.cell.list

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.candymarkup.toXmlNode
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.list.delegate.ListCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.list.model.ListCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.ContentList
import uk.co.quarator.rubik.usecases.model.Markup

class ContentListCellPlugin @Inject constructor() : CellPlugin {

    // The payload carried by a clicked span is expected to be the click intent itself
    private val spanPayload: (MarkupClickableSpan) -> ItemClickIntent = { span -> span.payload as ItemClickIntent }

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return ListCellAdapterDelegate(clickIntents, spanPayload)
    }

    override fun map(data: ContentItem): Diffable? {
        // Any item that is not a ContentList yields null.
        return (data as? ContentList)?.let { contentList ->
            val listMarkups = ArrayList<MarkupCellViewModel>(10)
            contentList.listItems.forEach { markup ->
                val text: MarkupCellViewModel.MarkupText = when (markup.markupType) {
                    // Only CANDY text is wrapped and parsed, so the ordering affects these items
                    // alone.
                    Markup.MarkupType.CANDY -> MarkupCellViewModel.MarkupText.Candy(toListMarkup(markup.text, contentList.ordering).toXmlNode())
                    Markup.MarkupType.PLAIN, Markup.MarkupType.OPTIMO -> MarkupCellViewModel.MarkupText.Plain(markup.text)
                }
                listMarkups.add(MarkupCellViewModel(text, false))
            }
            ListCellViewModel.create(listMarkups)
        }
    }

    /**
     * For ORDERED and text "a" this returns <list type="ordered">a</list>; UNORDERED gives
     * type="unordered".
     */
    private fun toListMarkup(text: String, ordering: ContentList.Ordering): String {
        val type = when (ordering) {
            ContentList.Ordering.UNORDERED -> "\"unordered\""
            ContentList.Ordering.ORDERED -> "\"ordered\""
        }
        return "<list type=$type>$text</list>"
    }
}
