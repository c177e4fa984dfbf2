/*
 * Recursively turns the DOM element from CPSBodyParser into Element and TextNode nodes. Each tag
 * gets a function that makes its span, and Element.generateSpans later calls it with real offsets
 * once the text is laid out. toXmlModel is the one entry point and toNode picks the handling by
 * tag. children keeps text and child elements in document order, while elements keeps only child
 * elements.
 */
package uk.co.quarator.rubik.candymarkup.xml

import org.w3c.dom.Element as DomElement
import org.w3c.dom.Node
import uk.co.quarator.rubik.candymarkup.xml.node.Element
import uk.co.quarator.rubik.candymarkup.xml.node.TextNode
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerType
import uk.co.quarator.rubik.candymarkup.xml.spans.ListSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ListType
import uk.co.quarator.rubik.candymarkup.xml.spans.TextSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.TextType
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlType

/**
 * Turns parsed candy markup into the node model: blocks (paragraph, crosshead, heading, subheading,
 * introduction, transmissionInfo), bold and italic, links (a caption and a url href; a path such as
 * "/news/x" is an internal link) and lists (items numbered from 1 when the list type is "ordered").
 * Blocks and list items are separated by line breaks; other elements keep just their text.
 */
class CPSBodyParserWrapper(private val parser: CPSBodyParser) {

    /**
     * A parse failure in CPSBodyParser propagates from here; no fallback node is built.
     */
    fun toXmlModel(xml: String): XmlNode = toNode(parser.parse(xml))

    /**
     * Tags are matched exactly, case included, and unknown tags keep their text without a span. A
     * body keeps only its child elements, so text lying directly in it is dropped.
     */
    private fun toNode(element: DomElement): XmlNode = when (element.nodeName) {
        "paragraph" -> container(element, ContainerType.PARAGRAPH)
        "crosshead" -> container(element, ContainerType.CROSS_HEAD)
        "heading" -> container(element, ContainerType.HEADING)
        "subheading" -> container(element, ContainerType.SUB_HEADING)
        "introduction" -> container(element, ContainerType.INTRODUCTION)
        "transmissionInfo" -> container(element, ContainerType.TRANSMISSION_INFO)
        "bold" -> Element(children(element)) { start, end -> TextSpan(TextType.BOLD, start, end) }
        "italic" -> Element(children(element)) { start, end -> TextSpan(TextType.ITALIC, start, end) }
        "link" -> link(element)
        "list" -> list(element)
        "body" -> Element(separated(elements(element).map { toNode(it) }))
        else -> Element(children(element))
    }

    private fun container(element: DomElement, type: ContainerType) =
        Element(children(element)) { start, end -> ContainerSpan(type, start, end) }

    private fun link(element: DomElement): XmlNode {
        val caption = elements(element).firstOrNull { it.nodeName == "caption" }
        // An empty href becomes null, which yields an EXTERNAL span with no url.
        val href = elements(element).firstOrNull { it.nodeName == "url" }?.getAttribute("href")?.takeIf { it.isNotEmpty() }
        // "/news/x" is INTERNAL; an absolute address or a missing href is EXTERNAL.
        val type = if (href?.startsWith("/") == true) UrlType.INTERNAL else UrlType.EXTERNAL
        // Without a caption, the link shows all its own children's text.
        return Element(caption?.let { children(it) } ?: children(element)) { start, end -> UrlSpan(type, href, start, end) }
    }

    private fun list(element: DomElement): XmlNode {
        // Any other type value, or none, gives bullets.
        val type = if (element.getAttribute("type") == "ordered") ListType.NUMERIC else ListType.BULLET_POINT
        // Only child elements become items, numbered by position, so the third gets 3. Text
        // between items is dropped.
        val items = elements(element).mapIndexed { index, item ->
            Element(children(item)) { start, end -> ListSpan(type, index + 1, start, end) }
        }
        return Element(separated(items))
    }

    /**
     * [a, b, c] becomes [a, \n, b, \n, c]; one node gets no newline and an empty list stays empty.
     */
    private fun separated(nodes: List<XmlNode>): List<XmlNode> =
        nodes.flatMapIndexed { index, node -> if (index == 0) listOf(node) else listOf(TextNode("\n"), node) }

    /**
     * Text, comments and other node kinds are skipped here.
     */
    private fun elements(element: DomElement): List<DomElement> =
        (0 until element.childNodes.length).map { element.childNodes.item(it) }.filterIsInstance<DomElement>()

    private fun children(element: DomElement): List<XmlNode> =
        (0 until element.childNodes.length).mapNotNull {
            val node = element.childNodes.item(it)
            when (node.nodeType) {
                Node.ELEMENT_NODE -> toNode(node as DomElement)
                // CDATA counts as text. Comments and processing instructions map to null, and
                // mapNotNull drops them.
                Node.TEXT_NODE, Node.CDATA_SECTION_NODE -> TextNode(node.nodeValue)
                else -> null
            }
        }
}
