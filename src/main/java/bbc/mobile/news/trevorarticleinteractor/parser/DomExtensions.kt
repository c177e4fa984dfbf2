/*
 * Wraps DOM child and attribute lookups so they return Kotlin lists and nullable results.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import org.w3c.dom.Node

fun Node.childNodesAsList(): List<Node> = if (hasChildNodes()) {
    (0 until childNodes.length)
        .map { childNodes.item(it) }
} else {
    emptyList()
}

fun Node.childWithName(name: String): Node? = this.childNodesAsList().firstOrNull { it.nodeName == name }

fun Node.attributeWithName(name: String): String? {
    // A node with no attributes, or one lacking this name, gives null.
    if (!hasAttributes()) return null

    return this.attributes.getNamedItem(name)?.nodeValue
}
