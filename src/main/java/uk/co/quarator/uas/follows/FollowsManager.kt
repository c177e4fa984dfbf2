package uk.co.quarator.uas.follows

import uk.co.quarator.uas.filters.UASFilter

/**
 * Reads and changes the user's follows held by the activity service.
 */
interface FollowsManager {
    suspend fun addFollow(follow: UASFollow): Result<UASFollow>

    suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>>

    suspend fun fetchFollows(): Result<List<UASFollow>>

    suspend fun fetchFollows(filters: List<UASFilter>): Result<List<UASFollow>>

    suspend fun removeFollow(follow: UASFollow): Result<UASFollow>
}
