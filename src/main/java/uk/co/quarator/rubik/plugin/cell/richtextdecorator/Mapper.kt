/*
 * Converts content-layer Text into a RichTextViewModel for the rich text decorators. Ranges map in
 * order to matching SpanViewModels, with link ranges also carrying an INLINE_LINK click event with
 * their link, and any list indicator is wrapped last.
 */
package uk.co.quarator.rubik.plugin.cell.richtextdecorator

import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.CrossheadSpanRange
import uk.co.quarator.rubik.content.span.IntroSpanRange
import uk.co.quarator.rubik.content.span.ItalicSpanRange
import uk.co.quarator.rubik.content.span.LinkSpanRange
import uk.co.quarator.rubik.content.span.PlainSpanRange
import uk.co.quarator.rubik.content.span.Text
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

/**
 * Null stays null, so Text without a list indicator yields no indicator model.
 */
fun String?.toListIndicatorViewModel(): ListIndicatorViewModel? = this?.let {
    ListIndicatorViewModel(it)
}

fun Text.toViewModel(): RichTextViewModel {
    val spanViewModels = mutableListOf<SpanViewModel>()

    for (spanRange in ranges) {
        // Each end becomes the IntRange's inclusive last, which the span decorator extends by one;
        // an unrecognised range subtype throws NotImplementedError.
        val model = when (spanRange) {
            is PlainSpanRange -> SpanViewModel.Plain(IntRange(spanRange.start, spanRange.end))
            is IntroSpanRange -> SpanViewModel.Intro(IntRange(spanRange.start, spanRange.end))
            is CrossheadSpanRange -> SpanViewModel.Crosshead(IntRange(spanRange.start, spanRange.end))
            is BoldSpanRange -> SpanViewModel.Bold(IntRange(spanRange.start, spanRange.end))
            is ItalicSpanRange -> SpanViewModel.Italic(IntRange(spanRange.start, spanRange.end))
            is LinkSpanRange -> SpanViewModel.InlineLink(IntRange(spanRange.start, spanRange.end),
                PluginItemEvent.ItemClickEvent(Action.INLINE_LINK, spanRange.link))
            else -> throw NotImplementedError("Span Range not recognised.")
        }
        // Order is kept, and the padding decorator looks only at the first span.
        spanViewModels.add(model)
    }

    val listIndicatorViewModel = listIndicator.toListIndicatorViewModel()
    return RichTextViewModel(text, spanViewModels, listIndicatorViewModel)
}
