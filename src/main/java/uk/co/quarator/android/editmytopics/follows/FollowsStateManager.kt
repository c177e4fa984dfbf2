/*
 * Computes the next following list after a follow, unfollow or reorder action. reducer picks the
 * target state, and applyFollowStateToTopics either updates an entry in place or inserts the
 * topic. shouldAppendAtStart decides where new entries go.
 */
package uk.co.quarator.android.editmytopics.follows

internal class FollowsStateManager(private val shouldAppendAtStart: Boolean = true) {

    fun applyFollowStateToTopics(
        actionTopicData: TopicData,
        currentFollowingTopics: List<FollowingTopicData>,
        followStateToApply: FollowState
    ): List<FollowingTopicData> =
        when {
            // The topic is already in the following list, so only the entry with the same
            // resourceId changes state. Order and size stay the same.
            actionTopicData is FollowingTopicData -> currentFollowingTopics.map {
                if(it.resourceId == actionTopicData.resourceId) {
                    return@map it.copy(followState = followStateToApply)
                }
                return@map it
            }
            actionTopicData is SuggestedTopicData || actionTopicData is SearchTopicData -> {
                // Any existing entry with this id is removed first, so following an already listed
                // topic moves it instead of duplicating it. With appending at the start, following
                // X on [A, B] gives [X, A, B]; otherwise it gives [A, B, X].
                val followList = currentFollowingTopics.map { it.toFollow() }.filterNot { it.resourceId == actionTopicData.resourceId}.toMutableList()
                if(shouldAppendAtStart) followList.add(0, actionTopicData.toFollow().copy(followState = followStateToApply))
                else followList.add(actionTopicData.toFollow().copy(followState = followStateToApply))
                followList.toList()
            }
            else -> throw NoWhenBranchMatchedException()
        }


    /**
     * A reorder replaces the whole list with the order given in the action.
     */
    fun reducer(followAction: TopicAction, currentFollowingTopics: List<FollowingTopicData>) =
        when (followAction) {
            is TopicAction.FollowAction ->
                applyFollowStateToTopics(followAction.topic, currentFollowingTopics, FollowState.FOLLOWED)
            is TopicAction.UnFollowAction ->
                applyFollowStateToTopics(followAction.topic, currentFollowingTopics, FollowState.UNFOLLOWED)
            is TopicAction.ReorderAction -> followAction.updatedList.map { it.toFollow() }
        }
}
