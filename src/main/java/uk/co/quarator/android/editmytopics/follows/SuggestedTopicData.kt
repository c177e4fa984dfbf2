package uk.co.quarator.android.editmytopics.follows

/**
 * A topic suggested to follow.
 */
data class SuggestedTopicData(
    override val resourceId: String,
    override val title: String,
    override val hint: String?,
    override val followState: FollowState
) : TopicData
