/*
 * Serialises text-bearing nodes such as paragraphs, lists and headings back into XML strings and
 * wraps each one as markup article data. accepts checks the node name against a fixed tag list.
 * parseArticle serialises the node through a single Transformer held by the instance, then tags
 * the result with a heading or default style. A node with no text and no children gives null.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate

import java.io.StringWriter

import javax.xml.transform.OutputKeys
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import org.w3c.dom.Node

import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.MarkupStyle
import uk.co.quarator.rubik.articleinteractor.model.MarkupType

class MarkupParserDelegate : ParserDelegate {

    companion object {
        private val markupTags = listOf("paragraph", "crosshead", "list", "listItem",
                "bold", "italic", "link", "caption", "question", "answer", "heading", "subheading")
    }

    /**
     * Transformer instances are not thread-safe, so calls to parseArticle on one delegate must not
     * overlap.
     */
    private val transformer: Transformer = TransformerFactory.newInstance().newTransformer().apply {
        // Without this setting, each string would begin with an XML declaration before the element
        // markup.
        setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes")
    }

    override fun accepts(source: NodeSource): Boolean =
            markupTags.contains(source.getNode()?.nodeName)

    override fun parseArticle(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? =
            source.getNode()?.let { node ->
                serializeNode(node)?.let { markup ->
                    ArticleData.Markup(
                            text = markup,
                            markupType = MarkupType.CANDY_XML,
                            style = getMarkupStyle(node)
                    )
                }
            }

    private fun serializeNode(node: Node): String? =
            if (node.textContent.isEmpty() && !node.hasChildNodes()) {
                null
            } else {
                StringWriter().apply {
                    val result = StreamResult(this)
                    val source = DOMSource(node)
                    // The whole node is written, including its own tag and attributes, so the
                    // result is <bold>Hi</bold> rather than just Hi.
                    transformer.transform(source, result)
                }.toString()
            }

    private fun getMarkupStyle(node: Node) =
            when (node.nodeName) {
                "heading", "subheading" -> MarkupStyle.HEADING
                else -> MarkupStyle.DEFAULT
            }
}
