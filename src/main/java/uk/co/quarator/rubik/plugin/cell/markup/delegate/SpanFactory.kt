/*
 * Turns a markup link's destination kind and URI into a clickable span that carries an inline-link
 * click intent. createSpan wraps the intent from createClickIntent in a MarkupClickableSpan, and
 * that intent holds a Link with exactly one destination built by buildDestination.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.text.style.ClickableSpan
import uk.co.quarator.rubik.candymarkup.ClickableSpanFactory
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation
import uk.co.quarator.rubik.usecases.model.WebPresentation

class SpanFactory: ClickableSpanFactory {
    private fun createClickIntent(destination: ClickableSpanFactory.Destination, uri: String) =
        ItemClickIntent(Action.INLINE_LINK, Link(listOf(buildDestination(destination, uri))))

    private fun buildDestination(destination: ClickableSpanFactory.Destination, uri: String): uk.co.quarator.rubik.usecases.model.Destination {
        // INTERNAL links become TREVOR-format destinations with a single-renderer presentation,
        // and EXTERNAL links become HTML destinations shown as external web content; the URI fills
        // both string arguments in either case.
        return when (destination) {
            ClickableSpanFactory.Destination.INTERNAL -> uk.co.quarator.rubik.usecases.model.Destination(
                uk.co.quarator.rubik.usecases.model.Destination.SourceFormat.TREVOR,
                uri,
                uri,
                SingleRendererPresentation(true)
            )
            ClickableSpanFactory.Destination.EXTERNAL -> uk.co.quarator.rubik.usecases.model.Destination(
                uk.co.quarator.rubik.usecases.model.Destination.SourceFormat.HTML,
                uri,
                uri,
                WebPresentation(WebPresentation.ContentSource.EXTERNAL)
            )
        }
    }

    override fun createSpan(destination: ClickableSpanFactory.Destination, uri: String): ClickableSpan = MarkupClickableSpan(createClickIntent(destination, uri))
}
