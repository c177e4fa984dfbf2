package uk.co.quarator.android.editmytopics.follows

/**
 * A topic as one of the edit screen's lists holds it; resourceId identifies it across the lists.
 */
sealed interface TopicData {
    val resourceId: String
    val title: String
    val hint: String?
    val followState: FollowState
}
