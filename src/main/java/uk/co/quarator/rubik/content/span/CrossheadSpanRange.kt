package uk.co.quarator.rubik.content.span

import kotlinx.parcelize.Parcelize

/**
 * A stretch of a crosshead.
 */
@Parcelize
data class CrossheadSpanRange(override val start: Int, override val end: Int) : SpanRange
