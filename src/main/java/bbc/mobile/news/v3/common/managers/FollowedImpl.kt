package bbc.mobile.news.v3.common.managers

import androidx.annotation.VisibleForTesting
import bbc.mobile.news.v3.model.app.FollowModel

@VisibleForTesting
internal class FollowedImpl(override val followed: List<FollowModel>, private val limit: Int) : FollowManager.Followed {

    /**
     * True while the total stays within limit. For example, 9 followed plus 1 new fits a limit of
     * 10.
     */
    fun canAdd(numNewItems: Int) = followed.size + numNewItems <= limit

    override val count: Int
        get() = followed.size

    /**
     * Negative if followed already exceeds limit.
     */
    override val remaining: Int
        get() = limit - followed.size

    override fun hasFollowed() = followed.isNotEmpty()

    override fun canAddOne() = canAdd(1)

    override fun isFollowing(id: String): Boolean = followed.any { it.uri == id }

}
