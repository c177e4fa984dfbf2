package uk.co.quarator.android.editmytopics.follows

/**
 * A change the user makes to the follow list.
 */
sealed class TopicAction {
    data class FollowAction(val topic: TopicData) : TopicAction()
    data class UnFollowAction(val topic: TopicData) : TopicAction()

    /**
     * The whole list in its new order.
     */
    data class ReorderAction(val updatedList: List<TopicData>) : TopicAction()
}
