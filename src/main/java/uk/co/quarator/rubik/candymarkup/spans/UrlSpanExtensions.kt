/*
 * Converts a UrlSpan into a clickable span from the supplied factory plus bold link styling. The
 * span's type decides between the internal and the external destination.
 */
package uk.co.quarator.rubik.candymarkup.spans

import uk.co.quarator.rubik.candymarkup.ClickableSpanFactory
import uk.co.quarator.rubik.candymarkup.ClickableSpanFactory.Destination
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlType

/**
 * A null url yields an empty clickable part, so the link text is still bolded but not clickable.
 */
private fun createUrlSpans(
    urlSpan: UrlSpan,
    clickableSpanFactory: ClickableSpanFactory,
    destination: Destination
) = urlSpan.url?.let { clickableSpanFactory.createSpan(destination, it) }?.let(::listOf) ?: emptyList<Any>()

internal fun UrlSpan.toNativeSpans(clickableSpanFactory: ClickableSpanFactory): List<Any> =
    when (type) {
        UrlType.INTERNAL -> createUrlSpans(this, clickableSpanFactory, Destination.INTERNAL) + linkNativeSpans()
        UrlType.EXTERNAL -> createUrlSpans(this, clickableSpanFactory, Destination.EXTERNAL) + linkNativeSpans()
    }
