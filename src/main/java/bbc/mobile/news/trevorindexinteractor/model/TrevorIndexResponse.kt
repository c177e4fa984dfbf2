/*
 * Holds an index response's identity, format, language, site and update time, an advertising flag,
 * and analytics and relations lists that may be null.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

@Keep
data class TrevorIndexResponse(
        val id: String,
        val format: String,
        val lastUpdated: Long,
        val language: String,
        val name: String,
        val site: String,
        val iStatsCounter: String,
        val analytics: List<TrevorAnalytics>?,
        val allowAdvertising: Boolean,
        val relations: List<Relation>?
)
