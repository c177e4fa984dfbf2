package uk.co.quarator.rubik.candymarkup.xml.node

import uk.co.quarator.rubik.candymarkup.xml.spans.Span

/**
 * Implemented by an element that can generate spans from itself and its children (rich text)
 */
interface Spanning : PlainText {
    /**
     * The default offset of 0 gives positions counted from the start of this node's text.
     */
    fun generateSpans(offset: Int = 0): List<Span>
}
