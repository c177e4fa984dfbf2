/*
 * Parses markup into an XmlNode tree and renders that tree as styled Android text. render appends
 * the node's text to a builder. It then maps each span the node generates to Android spans, using
 * the extension functions in the spans package, and attaches them over that span's range. The
 * other public functions only delegate to parseXml and render.
 */
package uk.co.quarator.rubik.candymarkup

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import timber.log.Timber
import uk.co.quarator.rubik.common.DisplayValues
import uk.co.quarator.rubik.candymarkup.spans.toNativeSpans
import uk.co.quarator.rubik.candymarkup.xml.CPSBodyParser
import uk.co.quarator.rubik.candymarkup.xml.CPSBodyParserWrapper
import uk.co.quarator.rubik.candymarkup.xml.node.PlainText
import uk.co.quarator.rubik.candymarkup.xml.node.Spanning
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ListSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.Span
import uk.co.quarator.rubik.candymarkup.xml.spans.TextSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlSpan

/**
 * Each Android span gets the same range. A range where start is not below end, such as 5 to 5,
 * sets nothing and logs one warning for each span.
 */
private fun applySpans(builder: SpannableStringBuilder, span: Span, androidSpans: List<Any>) {
    androidSpans.forEach {
        if (span.start < span.end)
            builder.setSpan(it, span.start, span.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) else {
            Timber.w("Error setting span")
        }
    }
}

internal fun parseXml(xml: String): XmlNode =
    CPSBodyParserWrapper(CPSBodyParser()).toXmlModel(xml)

fun XmlNode.render(
    context: Context,
    isRtl: Boolean,
    clickableSpanFactory: ClickableSpanFactory
): CharSequence {
    // Spanning extends PlainText, so a spanning node's full text is appended first. The spans
    // generated below index into that text starting from offset 0.
    val builder = SpannableStringBuilder()

    (this as? PlainText)?.let { builder.append(text) }

    (this as? Spanning)?.generateSpans()?.forEach { span ->
        val androidSpans =
            when (span) {
                is ContainerSpan ->
                    span.toNativeSpans(context)
                is TextSpan ->
                    span.toNativeSpans()
                is UrlSpan ->
                    span.toNativeSpans(clickableSpanFactory)
                is ListSpan ->
                    span.toNativeSpans(context, isRtl)
                else -> throw IllegalArgumentException("Unknown span type")
            }
        applySpans(builder, span, androidSpans)
    }
    return builder
}

fun parseCandyMarkup(xml: String): XmlNode = parseXml(xml)

fun String.toXmlNode(): XmlNode = parseXml(this)

fun buildCandyMarkup(
    xmlNode: XmlNode,
    context: Context,
    displayValues: DisplayValues,
    clickableSpanFactory: ClickableSpanFactory
): CharSequence = xmlNode.render(context, displayValues.isRtl, clickableSpanFactory)
