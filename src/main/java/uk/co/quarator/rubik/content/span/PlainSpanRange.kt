package uk.co.quarator.rubik.content.span

import kotlinx.parcelize.Parcelize

/**
 * A stretch of plain text.
 */
@Parcelize
data class PlainSpanRange(override val start: Int, override val end: Int) : SpanRange
