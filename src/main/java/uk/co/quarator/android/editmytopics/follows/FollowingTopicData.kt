package uk.co.quarator.android.editmytopics.follows

/**
 * A topic in the user's follow list.
 */
data class FollowingTopicData(
    override val resourceId: String,
    override val title: String,
    override val hint: String?,
    override val followState: FollowState
) : TopicData
