/*
 * Combines a search statistic's group, item and event into one serializable record that code
 * shrinking keeps.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SearchAuditStats(
    val group: SearchStatGroup,
    val item: SearchStatItem,
    val event: SearchStatEvent,
)
