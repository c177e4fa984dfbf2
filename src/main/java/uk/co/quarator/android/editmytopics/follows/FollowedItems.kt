package uk.co.quarator.android.editmytopics.follows

/**
 * The user's follows, in their order, and the topics suggested to follow.
 */
data class FollowedItems(
    val follows: List<FollowingTopicData>,
    val suggestions: List<SuggestedTopicData>
)
