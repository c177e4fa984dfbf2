/*
 * Turns a follows network response into FollowedItems, mapping both the follows and the
 * suggestions DTO lists into domain topics with their follow state.
 */
package uk.co.quarator.android.editmytopics.follows

import uk.co.quarator.android.dataprovider.UnknownDataMappingException
import uk.co.quarator.android.editmytopics.network.FollowDTO
import uk.co.quarator.android.editmytopics.network.FollowStateDTO
import uk.co.quarator.android.editmytopics.network.FollowsResponse

class FollowsDataMapper : DataMapper<FollowedItems> {
    override fun <DataResponse> mapDataResponseToDisplayItems(response: DataResponse): Result<FollowedItems> {
        // The response type is generic, so it is checked at run time. Any other type gives a
        // failure carrying UnknownDataMappingException.
        if (response is FollowsResponse) {
            // Suggestions are first read as following topics and then converted to
            // SuggestedTopicData with the same four fields.
            return Result.success(FollowedItems(
                toFollowingTopics(response.data.follows),
                toFollowingTopics(response.data.suggestions).toSuggestedTopics()
            ))
        }
        return Result.failure(UnknownDataMappingException())
    }

    fun toFollowingTopics(followsDTO: List<FollowDTO>): List<FollowingTopicData> = followsDTO.map {
        val followState: FollowState = when (it.followState) {
            FollowStateDTO.FOLLOWED -> FollowState.FOLLOWED
            FollowStateDTO.UNFOLLOWED -> FollowState.UNFOLLOWED
        }
        FollowingTopicData(it.resourceId, it.title, it.hint, followState)
    }
}
