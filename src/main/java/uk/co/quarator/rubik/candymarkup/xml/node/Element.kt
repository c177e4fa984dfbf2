package uk.co.quarator.rubik.candymarkup.xml.node

import uk.co.quarator.rubik.candymarkup.xml.spans.Span

/**
 * An element of the markup: its text is its children's, and its span, if it has one, covers all of
 * that text; each child's spans follow at the child's offset.
 */
class Element(
    override val children: List<XmlNode>,
    private val span: ((start: Int, end: Int) -> Span)? = null
) : Spanning {
    override fun generateSpans(offset: Int): List<Span> {
        val spans = mutableListOf<Span>()
        span?.let { spans.add(it(offset, offset + text.length)) }
        var childOffset = offset
        children.forEach { child ->
            if (child is Spanning) spans.addAll(child.generateSpans(childOffset))
            if (child is PlainText) childOffset += child.text.length
        }
        return spans
    }
}
