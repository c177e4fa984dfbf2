package uk.co.quarator.rubik.content.span

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

/**
 * A stretch of text that opens [link] when tapped.
 */
@Parcelize
data class LinkSpanRange(val link: Link, override val start: Int, override val end: Int) : SpanRange
