package uk.co.quarator.rubik.content.span

import kotlinx.parcelize.Parcelize

/**
 * A stretch of bold text.
 */
@Parcelize
data class BoldSpanRange(override val start: Int, override val end: Int) : SpanRange
