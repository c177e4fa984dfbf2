/*
 * Declares the contract for managing followed items: a snapshot type that reports its models,
 * size, spare capacity and membership by id, plus calls that change the list and two streams that
 * emit snapshots.
 */
package bbc.mobile.news.v3.common.managers

import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Observable

interface FollowManager {
    interface Followed {
        val models: List<FollowModel>

        val count: Int

        val remaining: Int

        fun hasFollowed(): Boolean

        fun canAddOne(): Boolean

        fun isFollowing(id: String): Boolean
    }

    fun observeChanges(): Observable<Followed>

    fun getFollowed(): Observable<Followed>

    fun add(collection: FollowModel)

    fun remove(collection: FollowModel)

    fun addAll(collections: List<FollowModel>)

    fun move(oldPos: Int, newPos: Int)

    fun replaceAll(list: ArrayList<FollowModel>)

}
