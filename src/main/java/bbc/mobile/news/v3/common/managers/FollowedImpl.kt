/*
 * Wraps a list of followed models and a capacity limit as a snapshot, and answers every capacity
 * question by comparing models.size with limit.
 */
package bbc.mobile.news.v3.common.managers

import androidx.annotation.VisibleForTesting
import bbc.mobile.news.v3.model.app.FollowModel

@VisibleForTesting
internal class FollowedImpl(override val models: List<FollowModel>, private val limit: Int) : FollowManager.Followed {

    /**
     * Checks whether adding numNewItems keeps the total within limit; with 9 models and limit 10,
     * canAdd(1) is true and canAdd(2) is false.
     */
    fun canAdd(numNewItems: Int) = models.size + numNewItems <= limit

    override val count: Int
        get() = models.size

    /**
     * Negative if models already exceeds limit.
     */
    override val remaining: Int
        get() = limit - models.size

    override fun hasFollowed() = models.isNotEmpty()

    override fun canAddOne() = canAdd(1)

    override fun isFollowing(id: String): Boolean = models.any { it.uri == id }

}
