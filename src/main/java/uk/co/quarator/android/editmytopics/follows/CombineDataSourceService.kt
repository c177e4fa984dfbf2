/*
 * Copies follow states from a following list onto any topic list. For each topic, the first
 * following entry with the same resourceId but a different followState supplies the new state,
 * applied through a copy function the caller passes in. The list keeps its order and length.
 */
package uk.co.quarator.android.editmytopics.follows

internal class CombineDataSourceService {

    /**
     * When ids match only with equal states, this returns null, so the topic passes through as the
     * same instance.
     */
    private fun <T : TopicData> findMismatchedFollowTopic(topic: T, followingTopics: List<FollowingTopicData>) =
        followingTopics.firstOrNull {
            it.resourceId == topic.resourceId && it.followState != topic.followState
        }

    private fun <T : TopicData> applyFollowState(
        topic: T,
        matchingFollowTopic: FollowingTopicData?,
        updateFollowState: T.(FollowState) -> T
    ): T =
        if (matchingFollowTopic != null) {
            topic.updateFollowState(
                matchingFollowTopic.followState
            )
        } else {
            topic
        }

    fun <T : TopicData> updateTopicListFollowStates(
        topicList: List<T>,
        followList: List<FollowingTopicData>,
        updateFollowStateFun: T.(FollowState) -> T
    ): List<T> =
        topicList.map { topic ->
            topic.let {
                val matchingFollowTopic = findMismatchedFollowTopic(topic, followList)
                applyFollowState(topic, matchingFollowTopic, updateFollowStateFun)
            }
        }
}
