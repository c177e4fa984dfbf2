/*
 * Holds one index load: its items, metadata, optional analytics, linked article ids and an update
 * time that defaults to 0.
 */
package uk.co.quarator.rubik.indexinteractor.model

data class IndexResponse(
        val indexData: List<IndexData>,
        val metadata: Metadata,
        val analytics: Analytics?,
        val linkedArticleIds:List<String>,
        val lastUpdated: Long = 0
)
