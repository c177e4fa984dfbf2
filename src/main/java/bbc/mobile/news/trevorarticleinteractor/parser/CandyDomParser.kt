/*
 * Parses an XML body and returns the child nodes of its first body element, or an empty list when
 * the string is empty or has no body element.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Node

class CandyDomParser : SuppliesNodes {

    /**
     * The factory is built once on first use and shared by every parse, while each call still gets
     * its own document builder.
     */
    private val factory: DocumentBuilderFactory by lazy {
        DocumentBuilderFactory.newInstance().apply {
            // Keep external entities out of the parse where the parser supports it
            runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
            runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        }
    }

    override fun parseNodes(body: String): List<Node> {
        return if (body.isNotEmpty()) {
            val builder = factory.newDocumentBuilder()

            builder
                .parse(ByteArrayInputStream(body.toByteArray()))
                .getElementsByTagName("body")?.item(0)?.childNodesAsList() ?: emptyList()
        } else {
            emptyList()
        }
    }
}
