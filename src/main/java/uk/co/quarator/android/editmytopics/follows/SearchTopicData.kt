package uk.co.quarator.android.editmytopics.follows

/**
 * A topic found by a topic search.
 */
data class SearchTopicData(
    override val resourceId: String,
    override val title: String,
    override val hint: String?,
    override val followState: FollowState
) : TopicData
