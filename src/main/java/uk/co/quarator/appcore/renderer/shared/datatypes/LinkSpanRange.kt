package uk.co.quarator.appcore.renderer.shared.datatypes

/** A run of text that opens link when tapped. */
data class LinkSpanRange(val link: Link, override val start: Int, override val end: Int) : SpanRange(start, end)
