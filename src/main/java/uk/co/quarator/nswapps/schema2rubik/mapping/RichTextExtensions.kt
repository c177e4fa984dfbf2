/*
 * Turns schema rich text, which is plain text plus spans given as a start index and a length, into
 * the content library's Text, whose ranges use inclusive start and end indices. Spans are first
 * bounds-checked against the text length. Those that fit become italic, bold, link or plain ranges
 * by type, and those that don't are replaced by a plain range over the whole text. Crosshead and
 * introduction containers ignore their spans and get one range covering the full text, and lists
 * map each item in order. Unrecognised span types or emphasis attributes throw
 * NotImplementedError.
 */
package uk.co.quarator.nswapps.schema2rubik.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.EmphasisSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.LinkSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.Span
import uk.co.quarator.nswapps.rubikcontent.TextList
import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.CrossheadSpanRange
import uk.co.quarator.rubik.content.span.IntroSpanRange
import uk.co.quarator.rubik.content.span.ItalicSpanRange
import uk.co.quarator.rubik.content.span.LinkSpanRange
import uk.co.quarator.rubik.content.span.PlainSpanRange
import uk.co.quarator.rubik.content.span.SpanRange
import uk.co.quarator.rubik.content.span.Text

/**
 * A span fits when its first and last characters both lie between 0 and textLength - 1. For a text
 * of length 10, start 7 and length 3 give end 9 and fit, while start 8 and length 3 give end 10
 * and do not.
 */
private fun Span.isSpanWithinText(textLength: Int): Boolean {
    val endIndex = startIndex + length - 1
    return length <= textLength && (startIndex in 0..(textLength - 1) && endIndex in 0..(textLength - 1))
}

private val ContentList.Ordering.textListOrdering get(): TextList.Ordering {
    return when (this) {
        ContentList.Ordering.UNORDERED -> TextList.Ordering.Unordered
        ContentList.Ordering.ORDERED -> TextList.Ordering.Ordered
    }
}

/**
 * Converts the length to an inclusive end as start + length - 1, so start 4 and length 3 cover
 * indices 4 to 6.
 */
private val Span.spanRange: SpanRange
    get() {
       return when {
            this is EmphasisSpan -> {

                when (attribute) {

                    "italic" -> ItalicSpanRange(startIndex, end = startIndex + length - 1)

                    "bold" -> BoldSpanRange(startIndex, end = startIndex + length - 1)

                    else -> {
                        throw NotImplementedError("EmphasisSpan Span style not recognised.")
                    }

                }
            }
            this is LinkSpan -> {
                // A link with no destinations is kept as an unstyled plain range instead of a link
                // range.
                if (link.destinations.isEmpty()) {
                    PlainSpanRange(startIndex, end = startIndex + length - 1)
                } else {
                    LinkSpanRange(
                        link = link.toEntity(),
                        start = startIndex,
                        end = startIndex + length - 1
                    )
                }
            }
            else -> {
                throw NotImplementedError("Span style not recognised.")
            }
        }
    }

fun TextContainer.toEntity(): Text {

    val plainTextLength: Int = text.text.length

    val spanRangesList: List<SpanRange> = if (containerType == TextContainer.ContainerType.Crosshead) {

        listOf(CrossheadSpanRange(start = 0, end = plainTextLength - 1))
    } else if (containerType == TextContainer.ContainerType.Introduction) {

        listOf(IntroSpanRange(start = 0, end = plainTextLength - 1))

    } else {

        text.spans.map {
            // Only spans that pass the bounds check reach spanRange. An out-of-range span is not
            // dropped but becomes a plain range spanning the whole text, so the list keeps one
            // range per span.
            if (it.isSpanWithinText(plainTextLength)) {
                it.spanRange
            } else {
                PlainSpanRange(start = 0, end = plainTextLength - 1)
            }
        }
    }

    return Text(
        text = text.text,
        ranges = spanRangesList
    )
}


fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text.toEntity(): Text {

    val plainTextLength: Int = text.length

    val spanRangesList: List<SpanRange> = spans.map {
        if (it.isSpanWithinText(plainTextLength)) {
            it.spanRange
        } else {
            PlainSpanRange(start = 0, end = plainTextLength - 1)
        }
    }

    return Text(
        text = text,
        ranges = spanRangesList
    )
}

fun ContentList.toEntity(): TextList {

    return TextList(
        listItems = listItems.map {
            it.toEntity()
        },
        ordering = ordering.textListOrdering
    )
}
