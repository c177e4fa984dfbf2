package uk.co.quarator.android.editmytopics

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData

/**
 * A drag in the follow list: the topic moved and the whole list in its new order.
 */
data class FollowReorderEventData(
    val topic: FollowingTopicData,
    val updatedList: List<FollowingTopicData>
)
