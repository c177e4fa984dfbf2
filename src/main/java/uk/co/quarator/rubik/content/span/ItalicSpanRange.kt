package uk.co.quarator.rubik.content.span

import kotlinx.parcelize.Parcelize

/**
 * A stretch of italic text.
 */
@Parcelize
data class ItalicSpanRange(override val start: Int, override val end: Int) : SpanRange
