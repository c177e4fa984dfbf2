package uk.co.quarator.rubik.candymarkup.xml.node

/**
 * A node of a parsed candy markup document.
 */
interface XmlNode {
    val children: List<XmlNode>
}
