/*
 * A body item: either a parsed DOM node or an audio or video id.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import org.w3c.dom.Node

sealed class NodeSource {
    fun getNode() = if (this is NodeHolder) {
        payload
    } else {
        null
    }

    /**
     * Audio and video have no node, so this is false for them.
     */
    fun matchesNodeName(vararg names: String) = names.contains(getNode()?.nodeName)

    data class NodeHolder(val payload: Node) : NodeSource()
    data class Audio(val id: String) : NodeSource()
    data class Video(val id: String) : NodeSource()
}
