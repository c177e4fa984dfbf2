/*
 * The top-level payload the repository returns and the mapper converts; lastUpdated defaults to 0
 * and relations to empty.
 */
package bbc.mobile.news.videowallinteractor.model

import androidx.annotation.Keep

@Keep
data class VideoWallResponse(
    val id: String,
    val type: String,
    val name: String,
    val shareUrl: String?,
    val summary: String?,
    val lastUpdated: Long = 0,
    val relations: List<Relation> = emptyList()
)
