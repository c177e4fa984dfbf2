package uk.co.quarator.android.editmytopics.uas

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData

/**
 * Saves the follow list (or one follow) to the user's activity service.
 */
interface UASService {
    suspend fun saveChanges(followingTopics: List<FollowingTopicData>): Result<Unit>
    suspend fun saveChanges(followingTopic: FollowingTopicData): Result<Unit>
}
