/*
 * Converts following topics into UAS follow records of type "topic", keeping list order. The
 * position entry is the zero-based index written as text, so the third topic gets "2".
 */
package uk.co.quarator.android.editmytopics.uas

import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.uas.follows.UASFollow

class FollowToUASFollowMapper {
    fun mapFollowsToUASFollows(followingTopics: List<FollowingTopicData>): List<UASFollow> =
            followingTopics.mapIndexed { index, topic ->
                val followState = when (topic.followState) {
                    FollowState.FOLLOWED -> "followed"
                    FollowState.UNFOLLOWED -> "unfollowed"
                }
                UASFollow(topic.resourceId, "topic", followState, null, mapOf("position" to "$index"))
            }.toList()

    companion object
}
