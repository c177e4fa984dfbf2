/*
 * A run of text, start inclusive to end exclusive, shown italic.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

data class ItalicSpanRange(override val start: Int, override val end: Int) : SpanRange(start, end)
