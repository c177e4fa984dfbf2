/*
 * Carries one whole article: its identity, text body, related items, share and tracking fields,
 * and an eTag.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

/**
 * Only analytics may be null. lastUpdated defaults to 0 and allowAdvertising to true, and
 * relations is a mutable ArrayList.
 */
@Keep
data class TrevorArticleResponse(
    val id: String,
    val type: String,
    val format: String,
    val language : String,
    val lastUpdated: Long = 0L,
    val site : String,
    val name : String,
    val summary: String,
    val shortName: String,
    val iStatsCounter: String,
    val allowAdvertising: Boolean = true,
    val body : String,
    val relations: ArrayList<Relation>,
    val urn : String,
    val shareUrl: String,
    val eTag: String,
    val analytics: List<TrevorAnalytics>?
)
