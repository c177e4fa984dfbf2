package uk.co.quarator.rubik.content.span

import kotlinx.parcelize.Parcelize

/**
 * A stretch of an introduction.
 */
@Parcelize
data class IntroSpanRange(override val start: Int, override val end: Int) : SpanRange
