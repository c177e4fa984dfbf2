/*
 * Saves follow changes by mapping every topic to a UAS follow and handing the whole list to the
 * follows manager in one addFollows call.
 */
package uk.co.quarator.android.editmytopics.uas

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.uas.follows.FollowsManager

class UASServiceImpl(
        private val followsManager: FollowsManager,
        private val mapper: FollowToUASFollowMapper
) : UASService {
    override suspend fun saveChanges(followingTopics: List<FollowingTopicData>): Result<Unit> {
        val uasFollows = mapper.mapFollowsToUASFollows(followingTopics)
        // Only the failure is passed on. Any success value from addFollows is replaced with Unit.
        return followsManager.addFollows(uasFollows).let { result ->
            result.exceptionOrNull()?.let { throwable ->
                Result.failure<Unit>(throwable)
            } ?: Result.success(Unit)
        }
    }

    /**
     * Sends a one-element list through the same path as the list overload.
     */
    override suspend fun saveChanges(followingTopic: FollowingTopicData): Result<Unit> {
        return saveChanges(listOf(followingTopic))
    }
}
