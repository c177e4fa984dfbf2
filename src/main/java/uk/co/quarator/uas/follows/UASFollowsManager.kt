package uk.co.quarator.uas.follows

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.quarator.uas.UASListener
import uk.co.quarator.uas.UASRequesting
import uk.co.quarator.uas.errors.UASError
import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.serverModels.UASActivityEvent
import uk.co.quarator.uas.serverModels.UASServerActivityEvent

/**
 * The user's follows as "follows" activities of the news domain: a follow is posted, a list of them
 * posted in batches, an unfollow deleted, and the follows read back page by page. A failed request
 * gives its [UASError].
 */
internal class UASFollowsManager(private val requesting: UASRequesting) : FollowsManager {

    override suspend fun addFollow(follow: UASFollow): Result<UASFollow> =
        request<Boolean> { requesting.post(follow.toEvent(), ACTIVITY_TYPE, it, emptyMap()) }.map { follow }

    override suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>> =
        request<Boolean> { requesting.postBatch(follows.map { f -> f.toEvent() }, ACTIVITY_TYPE, emptyMap(), it) }.map { follows }

    override suspend fun fetchFollows(): Result<List<UASFollow>> =
        request<List<UASServerActivityEvent>> { requesting.batchGet(it, ACTIVITY_TYPE) }
            .map { events -> events.mapNotNull { it.toFollow() } }

    /**
     * The follows whose resource domain each filter names.
     */
    override suspend fun fetchFollows(filters: List<UASFilter>): Result<List<UASFollow>> =
        request<List<UASServerActivityEvent>> { requesting.batchGet(it, ACTIVITY_TYPE) }
            .map { events -> events.filter { event -> filters.all { it.value == event.resourceDomain } }.mapNotNull { it.toFollow() } }

    override suspend fun removeFollow(follow: UASFollow): Result<UASFollow> =
        request<Boolean> { requesting.delete(follow.toEvent(), ACTIVITY_TYPE, it) }.map { follow }

    private suspend fun <T> request(send: (UASListener<T>) -> Unit): Result<T> =
        suspendCancellableCoroutine { continuation ->
            send(object : UASListener<T> {
                override fun onSuccess(result: T) {
                    if (continuation.isActive) continuation.resume(Result.success(result))
                }

                override fun onError(error: UASError) {
                    if (continuation.isActive) continuation.resume(Result.failure(error))
                }
            })
        }

    private fun UASFollow.toEvent() =
        UASActivityEvent(DOMAIN.value, resourceType, resourceId, metaData, actionContext, action)

    /**
     * An activity without a resource id names nothing to follow and is left out.
     */
    private fun UASServerActivityEvent.toFollow(): UASFollow? = resourceId?.let {
        UASFollow(it, resourceType.orEmpty(), action, actionContext, metaData)
    }

    private companion object {
        const val ACTIVITY_TYPE = "follows"
        val DOMAIN = UASDomainFilter.ResourceDomain.NEWS
    }
}
