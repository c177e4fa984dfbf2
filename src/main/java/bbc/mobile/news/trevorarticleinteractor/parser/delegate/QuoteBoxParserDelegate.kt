/*
 * Turns a quoteBox DOM node into an ArticleData.Quote. accepts picks the node by its name alone;
 * parseArticle then finds the quote child, requires its quoteText child, and reads the text and
 * title attribute of an optional quoteSource child through the private helpers.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.attributeWithName
import bbc.mobile.news.trevorarticleinteractor.parser.childWithName
import org.w3c.dom.Node
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

class QuoteBoxParserDelegate : ParserDelegate {

    /**
     * Looks up the quoteSource child afresh on each call, so the text and the title come from two
     * separate lookups on the same quote node.
     */
    private fun findQuoteSource(node: Node) = node.childWithName("quoteSource")

    private fun readQuoteSourceText(node: Node) = findQuoteSource(node)?.let { it.textContent + "" }
    private fun readQuoteSourceTitle(node: Node) = findQuoteSource(node)?.attributeWithName("title")?.let { it + "" }

    /**
     * Matches on the node name only, so a quoteBox with no quote child is still accepted and then
     * parses to null.
     */
    override fun accepts(source: NodeSource) = source.matchesNodeName("quoteBox")

    private fun findQuote(source: NodeSource): Node? = source.getNode()?.childWithName("quote")

    /**
     * Returns null when the quoteBox has no quote child or the quote lacks quoteText. The quote
     * source and its title stay null when quoteSource is absent.
     */
    override fun parseArticle(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? {
        return findQuote(source)?.let { quoteNode ->
            readQuoteText(quoteNode)?.let { text ->
                ArticleData.Quote(
                    quoteText = text,
                    quoteSource = readQuoteSourceText(quoteNode),
                    quoteSourceTitle = readQuoteSourceTitle(quoteNode)
                )
            }
        }
    }

    private fun readQuoteText(node: Node) = node.childWithName("quoteText")?.textContent

    private companion object
}
