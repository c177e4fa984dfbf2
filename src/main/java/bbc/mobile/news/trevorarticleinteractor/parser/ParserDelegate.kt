/*
 * One parsing strategy: accepts says whether it handles a source, and parseArticle may return null
 * to skip it.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

interface ParserDelegate {
    fun parseArticle(nodeSource: NodeSource, relations: List<Relation>, cpsId: String): ArticleData?
    fun accepts(nodeSource: NodeSource): Boolean
}
