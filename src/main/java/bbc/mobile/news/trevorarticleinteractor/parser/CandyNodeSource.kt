/*
 * Parses a body into DOM nodes, keeps the nodes that pass the supplied filter, and wraps each kept
 * node as a node holder source.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import org.w3c.dom.Node

class CandyNodeSource(
    private val suppliesNodes: SuppliesNodes,
    private val nodeFilter: (Node) -> Boolean
) : SuppliesNodeSources {
    override fun parseNodeSources(body: String): List<NodeSource> {
        return suppliesNodes
            .parseNodes(body)
            .filter(nodeFilter)
            .map { NodeSource.NodeHolder(it) }
    }
}
