/*
 * Keeps a topic header's follow button in step with the user's follows held by FollowsManager. The
 * follow and unfollow methods send a follow request for the topic. On success they rebuild the
 * TopicHeaderData in the rendered UI list through mutateUiState, with a Following or Follow button
 * state, and a request failure is passed back unchanged. fetchAndMapFollowButtonState works
 * earlier, on business-layer ContentItems: it fetches the user's follows and marks each
 * TopicHeader button Following or Follow by matching resource ids. mutateUiState returns null when
 * it cannot find a header or its follow payload, and the follow methods turn that null into a
 * failed Result.
 */
package uk.co.quarator.chrysalis.index.common.manager

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import timber.log.Timber
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.TopicHeaderData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.FollowButtonState
import uk.co.quarator.chrysalis.core.util.TextResourceResolver
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowData
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent
import uk.co.quarator.nswapps.presmapping.appcore.R
import uk.co.quarator.nswapps.presmapping.appcore.items.TopicHeaderMapper
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow
import java.util.Locale
import javax.inject.Inject
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButtonState as AblFollowButtonState

@StabilityInferred(parameters = 0)
class TopicHeaderManager @Inject constructor(
    private val followsManager: FollowsManager,
    private val resourceResolver: TextResourceResolver,
) {
    /**
     * Used only by mutateUiState to build the replacement follow button data.
     */
    private val topicHeaderMapper = TopicHeaderMapper()

    /**
     * Sends a follow for the topic's resource id with type "topic" (the lowercase of "TOPIC" under
     * the root locale) and "followed". On success it resolves the Following label, plus a content
     * description that includes the topic name, and passes them to mutateUiState. A null from
     * mutateUiState becomes a failed Result, and an error from addFollow is returned as it is.
     */
    suspend fun attemptToFollowTopicAndThenMapToUiState(
        followData: FollowData,
        uiState: List<Content>,
    ): Result<List<Content>> =
        followsManager
            .addFollow(
                UASFollow(
                    followData.topicResourceId,
                    "TOPIC".lowercase(Locale.ROOT),
                    "followed",
                    null,
                    null,
                ),
            ).fold(
                onSuccess = {
                    mutateUiState(
                        uiState = uiState,
                        newFollowState =
                            FollowButtonState.Following(
                                text = resourceResolver.resolve(R.string.follow_button_following_title),
                                contentDescription =
                                    resourceResolver.resolve(
                                        R.string.follow_button_following_content_desc,
                                        followData.topicName,
                                    ),
                            ),
                        trackedEvents = followData.trackedEvents,
                    ).let { updatedUiState ->
                        updatedUiState?.let {
                            Result.success(it)
                        } ?: Result.failure(Exception("Failed to map UI state after following topic"))
                    }
                },
                onFailure = {
                    Result.failure(it)
                },
            )

    /**
     * Works like the follow method but calls removeFollow with the same follow fields, so it
     * targets the record that the follow created. On success the button returns to the Follow
     * label and description.
     */
    suspend fun attemptToUnfollowTopicAndThenMapToUiState(
        followData: FollowData,
        uiState: List<Content>,
    ): Result<List<Content>> =
        followsManager
            .removeFollow(
                UASFollow(
                    followData.topicResourceId,
                    "TOPIC".lowercase(Locale.ROOT),
                    "followed",
                    null,
                    null,
                ),
            ).fold(
                onSuccess = {
                    mutateUiState(
                        uiState = uiState,
                        newFollowState =
                            FollowButtonState.Follow(
                                text = resourceResolver.resolve(R.string.follow_button_follow_title),
                                contentDescription =
                                    resourceResolver.resolve(
                                        R.string.follow_button_follow_content_desc,
                                        followData.topicName,
                                    ),
                            ),
                        trackedEvents = followData.trackedEvents,
                    ).let { updatedUiState ->
                        updatedUiState?.let {
                            Result.success(it)
                        } ?: Result.failure(Exception("Failed to map UI state after following topic"))
                    }
                },
                onFailure = {
                    Result.failure(it)
                },
            )

    /**
     * Precondition: the list must contain at least one TopicHeader, or this throws
     * IllegalStateException before any fetch is made. Items that are not headers are returned
     * unchanged and in their original order.
     */
    suspend fun fetchAndMapFollowButtonState(contentItems: List<ContentItem>): List<ContentItem> {
        val containsTopicHeader = contentItems.any { it is TopicHeader }
        if (!containsTopicHeader) {
            throw IllegalStateException("TopicHeaderManager called with contentItems that do not contain TopicHeader")
        }

        // Both fold branches return a mapped list, so a fetch failure never reaches the caller. It
        // is logged, and the buttons default to Follow.
        return followsManager.fetchFollows().fold(
            onSuccess = { follows ->
                val usersFollowTopics = follows.map { it.resourceId }

                contentItems.map { contentItem ->
                    when (contentItem) {
                        is TopicHeader -> {
                            // A header with no follow button is kept as it is, because there is no
                            // state to set.
                            if (contentItem.followButton != null) {
                                updateTopicHeaderState(usersFollowedTopicIds = usersFollowTopics, content = contentItem)
                            } else {
                                contentItem
                            }
                        }
                        else -> contentItem
                    }
                }
            },
            onFailure = { error ->
                Timber.e("Failed to fetch follows for TopicHeader follow button: ${error.message}")
                // Without the user's follows, every follow button falls back to the Follow state
                contentItems.map { contentItem ->
                    when (contentItem) {
                        is TopicHeader -> contentItem.copy(followButton = contentItem.followButton?.copy(buttonState = AblFollowButtonState.Follow))
                        else -> contentItem
                    }
                }
            },
        )
    }

    /**
     * Returns a new list, or null when there is no TopicHeaderData, when its follow link has no
     * payload, or when the first payload entry's data is not FollowData. The resource id comes
     * from that existing payload, not from the caller.
     */
    fun mutateUiState(
        uiState: List<Content>,
        newFollowState: FollowButtonState,
        trackedEvents: List<TrackedEvent>,
    ): List<Content>? {
        val existingTopicHeader = uiState.firstOrNull { it is TopicHeaderData } ?: return null
        // The firstOrNull predicate already guarantees the type, so this cast only narrows it for
        // the compiler.
        val topicHeader = existingTopicHeader as? TopicHeaderData ?: return null

        val resourceId =
            ((topicHeader.followButtonData?.followLink?.payload?.firstOrNull()?.data as? FollowData)?.topicResourceId) ?: return null

        val updatedTopicHeader =
            topicHeader.copy(
                followButtonData =
                    topicHeaderMapper.createAppCoreFollowButtonData(
                        uasResourceId = resourceId,
                        newFollowState = newFollowState,
                        title = topicHeader.title,
                        trackedEvents = trackedEvents,
                    ),
            )

        // Every TopicHeaderData in the list is replaced by the one header built from the first
        // match, and the other items keep their positions. For example, [A, H, B] becomes [A, H',
        // B].
        return uiState.map {
            if (it is TopicHeaderData) {
                updatedTopicHeader
            } else {
                it
            }
        }
    }

    @VisibleForTesting
    fun updateTopicHeaderState(
        usersFollowedTopicIds: List<String>,
        content: TopicHeader,
    ): TopicHeader {
        // The header counts as followed when its uasResourceId appears in the fetched ids. For
        // example, ids ["t1", "t2"] and an id of "t2" give Following. A null followButton never
        // matches, and the copy below leaves it null.
        val isFollowed = usersFollowedTopicIds.contains(content.followButton?.uasResourceId)

        return content.copy(
            followButton =
                content.followButton?.copy(
                    buttonState = if (isFollowed) AblFollowButtonState.Following else AblFollowButtonState.Follow,
                ),
        )
    }

    companion object
}
