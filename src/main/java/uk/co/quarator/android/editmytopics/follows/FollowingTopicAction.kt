package uk.co.quarator.android.editmytopics.follows

/**
 * A change made in the follow list, as told back to the user.
 */
sealed class FollowingTopicAction {
    data object FollowAction : FollowingTopicAction()
    data object UnfollowAction : FollowingTopicAction()
    data object ReorderAction : FollowingTopicAction()
}
