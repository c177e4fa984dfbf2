/*
 * Contract for turning parsed node sources, with their relations and cpsId, into a list of article
 * data.
 */
package bbc.mobile.news.trevorarticleinteractor.parser

import bbc.mobile.news.trevorarticleinteractor.model.Relation
import uk.co.quarator.rubik.articleinteractor.model.ArticleData

interface SuppliesArticleData {
    fun buildArticleData(
        nodeSourceList: List<NodeSource>,
        relations: List<Relation>,
        cpsId: String
    ): List<ArticleData>
}
