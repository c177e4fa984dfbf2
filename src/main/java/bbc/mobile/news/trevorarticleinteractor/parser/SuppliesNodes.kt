/*
 * Contract for turning a raw body string into DOM nodes.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import org.w3c.dom.Node

interface SuppliesNodes {
    fun parseNodes(
        body: String
    ): List<Node>
}
