package uk.co.quarator.appcore.renderer.shared.datatypes

/** A styled run of text from start (inclusive) to end (exclusive). */
sealed class SpanRange(open val start: Int, open val end: Int)
