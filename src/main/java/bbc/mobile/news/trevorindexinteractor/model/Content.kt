/*
 * Describes one content item by its identity, text, timing, media size, relations and analytics,
 * with only some fields non-null.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

/**
 * Keep stops release shrinking from renaming these fields, and isLive defaults to false when
 * omitted in Kotlin.
 */
@Keep
data class Content(
    val id: String,
    val shareUrl: String?,
    val type : String,
    val format: String?,
    val name: String,
    val shortName: String?,
    val summary: String,
    val lastUpdated: Long,
    val site: String,
    val language: String?,
    val duration: Long?,
    val isLive: Boolean = false,
    val relations: List<Relation>,
    val iStatsCounter: String,
    val analytics: List<TrevorAnalytics>?,
    val allowAdvertising: Boolean?,
    val width : Int?,
    val height : Int?,
    val passport: Passport?,
    val aspect_ratio: String?,
    val externalId: String?,
    val iChefUrl: String?
)
