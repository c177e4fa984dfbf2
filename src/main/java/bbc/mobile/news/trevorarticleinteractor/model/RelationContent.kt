/*
 * Holds one related content item as fixed fields, including nested relations and optional
 * analytics and passport data. Most descriptive fields are nullable, and numeric and live fields
 * fall back to zero or false when omitted.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
class RelationContent (
    val id : String,
    val type: String,
    val lastUpdated: Long = 0L,
    val name: String,
    val shortName: String,
    val summary: String?,
    val width: Int = 0,
    val height : Int = 0,
    val altText: String?,
    val caption: String?,
    val copyrightHolder: String?,
    val function: String?,
    val title: String?,
    val thumbnailUrl: String?,
    val embedLink: String?,
    val duration: Long?,
    val isLive: Boolean = false,
    val externalId: String,
    val relations: List<Relation>,
    val guidance: String?,
    val urn: String?,
    val secondaryType: String?,
    val language: String?,
    val format: String?,
    val site: String?,
    val iChefUrl: String?,
    val allowAdvertising: Boolean?,
    val shareUrl: String?,
    val iStatsCounter: String?,
    val analytics: List<TrevorAnalytics>?,
    val passport: Passport?
)
