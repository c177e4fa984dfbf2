/*
 * Turns schema text into business text by pairing the string with styling spans. Every span is
 * reduced to bold, italics, plain or link. A span that cannot be honoured becomes a plain span
 * covering the whole string from index 0. Link spans rely on the link mapper from MappingContext.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Span
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Text
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Text as BusinessText
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.EmphasisSpan as EmphasisSpanSchema
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.LinkSpan as LinkSpanSchema
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.spans.Span as SpanSchema

class TextMapper(val mappingContext: MappingContext) {

    companion object {
        const val DEFAULT_START_INDEX = 0
    }

    fun plainSpan(textLength: Int) = Span.EmphasisSpan(Span.Attribute.PLAIN, DEFAULT_START_INDEX, textLength)

    /**
     * Matching is case-sensitive, so any attribute other than exactly "bold" or "italic", such as
     * "Bold", maps to PLAIN. startIndex and spanLength then widen that span to the whole text and
     * ignore the schema's own start and length.
     */
    fun mapAttribute(span: EmphasisSpanSchema) = when (span.attribute) {
        "bold" -> Span.Attribute.BOLD
        "italic" -> Span.Attribute.ITALICS
        else -> Span.Attribute.PLAIN
    }

    fun spanLength(span: EmphasisSpanSchema, textLength: Int) = when (span.attribute) {
        "bold", "italic" -> span.length
        else -> textLength // if it's just plain text span length is length of the whole string
    }

    fun startIndex(span: EmphasisSpanSchema) = when (span.attribute) {
        "bold", "italic" -> span.startIndex
        else -> DEFAULT_START_INDEX
    }

    fun mapEmphasisSpan(span: EmphasisSpanSchema, textLength: Int): Span.EmphasisSpan {
        return Span.EmphasisSpan(
            mapAttribute(span),
            startIndex(span),
            spanLength(span, textLength))
    }

    fun mapLinkSpan(span: LinkSpanSchema, textLength: Int): Span {
        return try {
            val link = mappingContext.linkMapper().map(span.link)
            Span.LinkSpan(link, span.startIndex, span.length)
        } catch (e: MappingException) {
            plainSpan(textLength)
        }
    }

    fun mapSpans(spans: List<SpanSchema>, textLength: Int): List<Span> {
        // With no spans, for example for "Hello", the result is a single plain span from 0 with
        // length 5.
        return if (spans.isEmpty()) listOf(plainSpan(textLength))
        else spans.map {
            when (it) {
                is EmphasisSpanSchema -> mapEmphasisSpan(it, textLength)
                is LinkSpanSchema -> mapLinkSpan(it, textLength)
            }
        }
    }

    fun map(schemaText: Text): BusinessText =
        BusinessText(schemaText.text, mapSpans(schemaText.spans, schemaText.text.length))

    fun mapOptional(text: Text?): BusinessText? = text?.let { map(it) }

}
