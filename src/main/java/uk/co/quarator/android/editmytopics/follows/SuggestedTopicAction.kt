package uk.co.quarator.android.editmytopics.follows

/**
 * A suggested topic followed or unfollowed, as told back to the user.
 */
sealed class SuggestedTopicAction {
    abstract val topic: SuggestedTopicData

    data class FollowAction(override val topic: SuggestedTopicData) : SuggestedTopicAction()
    data class UnFollowAction(override val topic: SuggestedTopicData) : SuggestedTopicAction()
}
