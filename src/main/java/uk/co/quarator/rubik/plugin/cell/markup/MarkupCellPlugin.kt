/*
 * Turns content items into markup cell view models and supplies the adapter delegate that renders
 * them. map accepts only Markup items with non-empty text. It picks parsed candy markup or plain
 * text by markup type and flags a heading context, and the delegate reads these fields when
 * binding. Span clicks reach the given observer as the span payload, which must already be an
 * ItemClickIntent.
 */
package uk.co.quarator.rubik.plugin.cell.markup

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.candymarkup.parseCandyMarkup
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupItemAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel.MarkupText
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Markup
import uk.co.quarator.rubik.usecases.model.Markup.MarkupType.CANDY
import uk.co.quarator.rubik.usecases.model.Markup.MarkupType.OPTIMO
import uk.co.quarator.rubik.usecases.model.Markup.MarkupType.PLAIN

class MarkupCellPlugin @Inject constructor() : CellPlugin {
    /**
     * Casts the clicked span's payload to ItemClickIntent; any other payload type throws
     * IllegalStateException through error, so spans built for this plugin must carry that intent
     * type.
     */
    private val spanPayload: (MarkupClickableSpan) -> ItemClickIntent = { span ->
        span.payload as? ItemClickIntent
                ?: error("${span.payload} must extend from :${ItemClickIntent::class}")
    }
    private val headingContexts = setOf("heading")

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return MarkupItemAdapterDelegate(clickIntents, spanPayload)
    }

    override fun map(data: ContentItem): Diffable? {
        return when (data) {
            is Markup -> when {
                // Empty text yields null, so no cell is produced; a context equal to heading sets
                // the boolean flag to true.
                data.text.isNotEmpty() -> MarkupCellViewModel(
                        createMarkupText(data),
                        headingContexts.contains(data.context)
                )
                else -> null
            }
            else -> null
        }
    }

    private fun createMarkupText(markup: Markup) = when (markup.markupType) {
        CANDY -> MarkupText.Candy(parseCandyMarkup(markup.text))
        // OPTIMO text is shown unparsed, the same as PLAIN.
        PLAIN, OPTIMO -> MarkupText.Plain(markup.text)
    }
}
