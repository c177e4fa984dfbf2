/*
 * Holds one related item's details; when a constructor call omits them, lastUpdated defaults to 0,
 * isLive to false and isAvailable to true, and relations lets content nest recursively.
 */
package bbc.mobile.news.videowallinteractor.model

import androidx.annotation.Keep

@Keep
class RelationContent(
    val type: String,
    val lastUpdated: Long = 0,
    val name: String,
    val summary: String?,
    val format: String?,
    val externalId: String,
    val isLive: Boolean = false,
    val isAvailable: Boolean = true,
    val relations: List<Relation>,
    val guidance: String?,
    val secondaryType: String?,
    val href: String?,
    val iChefUrl: String?,
    val shareUrl: String?,
    val id: String
)
