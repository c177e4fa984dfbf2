package uk.co.quarator.chrysalis.mynews.domain

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel

/**
 * Fetches the content of the user's followed topics, for the given My News tab.
 */
interface FollowedTopicsContentProvider {
    suspend fun getFollowedTopics(tab: Int?): Result<StandardResponseModel>
}
