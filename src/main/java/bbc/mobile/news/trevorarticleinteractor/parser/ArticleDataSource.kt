/*
 * Maps node sources to article data by giving each source to the single delegate that accepts it;
 * a source accepted by more than one delegate throws before any parsing.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

class ArticleDataSource(
    private val delegates: List<ParserDelegate>
) : SuppliesArticleData {

    override fun buildArticleData(
        nodeSourceList: List<NodeSource>,
        relations: List<Relation>,
        cpsId: String
    ): List<ArticleData> {

        // The check runs first, so one ambiguous source fails the whole call.
        validateSources(nodeSourceList)

        return nodeSourceList
            .mapNotNull { nodeSource ->
                delegates
                    .firstOrNull { delegate -> delegate.accepts(nodeSource) }
                    ?.parseArticle(nodeSource, relations, cpsId)
            }
    }

    private fun validateSources(nodeSourceList: List<NodeSource>) {
        nodeSourceList.forEach { node ->
            val matches = delegates.filter {
                it.accepts(node)
            }

            if (matches.size > 1) throw RuntimeException("Multiple mappers for node type ${node.javaClass.name}")
        }
    }
}
