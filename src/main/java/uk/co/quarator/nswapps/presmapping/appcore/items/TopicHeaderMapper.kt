package uk.co.quarator.nswapps.presmapping.appcore.items

import android.content.Context
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.FollowButtonData
import uk.co.quarator.appcore.renderer.component.topic.header.datatypes.TopicHeaderData
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.FollowButtonState
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.TopicHeader
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowData
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent
import uk.co.quarator.nswapps.presmapping.R
import uk.co.quarator.nswapps.presmapping.appcore.MappingContext
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.FollowButtonState as BusinessFollowButtonState

/**
 * The topic's header with its follow button in its state, and its notification button where
 * notifications are available. The follow link carries the topic to follow, its name, the action
 * and its tracked events (`FollowData`) for the screen that follows or unfollows.
 */
class TopicHeaderMapper {
    fun map(input: TopicHeader, areNotificationsAvailable: Boolean, mappingContext: MappingContext): List<Content> {
        val context = mappingContext.context
        val title = input.title.text
        return listOf(
            TopicHeaderData(
                title = title,
                subtitle = input.subtitle?.text,
                imageUrl = input.image?.let(mappingContext::imageUrl),
                followButtonData = input.followButton?.let { createAppCoreFollowButtonData(it.uasResourceId, followState(it, title, context), title, it.trackedEvents) },
                notificationButtonData = mappingContext.notificationButtonMapper.map(input.notificationButton, areNotificationsAvailable, context),
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
        )
    }

    /** The follow button in the given state; its link carries what the screen follows or unfollows (`FollowData`). */
    fun createAppCoreFollowButtonData(
        uasResourceId: String,
        newFollowState: FollowButtonState,
        title: String,
        trackedEvents: List<TrackedEvent>,
    ): FollowButtonData {
        val actionName = if (newFollowState is FollowButtonState.Following) UNFOLLOW_ACTION else FOLLOW_ACTION
        return FollowButtonData(newFollowState, Link(listOf(Payload(FOLLOW_PAYLOAD_KEY, FollowData(uasResourceId, title, actionName, trackedEvents)))))
    }

    private fun followState(button: FollowButton, title: String, context: Context): FollowButtonState = when (button.buttonState) {
        BusinessFollowButtonState.Follow -> FollowButtonState.Follow(context.getString(R.string.appcore_follow), context.getString(R.string.appcore_follow_description, title))
        BusinessFollowButtonState.Following -> FollowButtonState.Following(context.getString(R.string.appcore_following), context.getString(R.string.appcore_unfollow_description, title))
        BusinessFollowButtonState.Loading -> FollowButtonState.Loading(context.getString(R.string.appcore_follow_loading), null)
    }

    companion object {
        /** The payload key under which the follow link carries its follow button. */
        const val FOLLOW_PAYLOAD_KEY = "follow"

        private const val FOLLOW_ACTION = "follow"
        private const val UNFOLLOW_ACTION = "unfollow"
    }
}
