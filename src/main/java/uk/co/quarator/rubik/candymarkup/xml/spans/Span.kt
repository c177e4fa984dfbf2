package uk.co.quarator.rubik.candymarkup.xml.spans

/**
 * A style over the characters from start (inclusive) to end (exclusive) of the rendered text.
 */
sealed class Span {
    abstract val start: Int
    abstract val end: Int
}
