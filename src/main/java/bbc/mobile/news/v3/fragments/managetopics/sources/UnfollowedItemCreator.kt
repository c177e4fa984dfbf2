/*
 * Builds the manage-topics rows for one follow group, keeping only topics the user does not follow
 * yet. The result is a header row followed by one add row per such topic. It returns null when the
 * group or its model list is null, and an empty list when every topic is already followed.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import android.view.View

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.fragments.managetopics.RemoveClickListener
import bbc.mobile.news.v3.fragments.managetopics.items.AddTopicManageTopicsItem
import bbc.mobile.news.v3.fragments.managetopics.items.HeaderManageTopicsItem
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem

class UnfollowedItemCreator(private val followState: FollowManager.Followed, val clickListener: RemoveClickListener) : ManageTopicItemCreator {
    override fun create(model: FollowGroupModel?): List<ManageTopicsItem>? {
        model?.let { mainItem ->
            mainItem.models?.let {
                // Only topics that are not followed yet get an item
                val items = it.mapNotNull { model ->
                    val uri = model.uri
                    if (!followState.isFollowing(uri)) {
                        // The click is forwarded to the shared listener with the clicked view and
                        // this topic's model.
                        AddTopicManageTopicsItem(model, View.OnClickListener { clickListener.onRemoveClick(it, model) })
                    } else {
                        null
                    }
                }
                // For 4 topics with 1 followed, the result is the header plus 3 rows. With all 4
                // followed, no header is produced.
                return if (items.isNotEmpty()) listOf(createHeaderItem(mainItem, items)).plus(items) else emptyList()
            }
        }
        return null
    }

    private fun createHeaderItem(model: FollowGroupModel, list : List<AddTopicManageTopicsItem>): HeaderManageTopicsItem {
        // The header carries the group name, the remaining count from the follow state, and the
        // models of exactly the rows it heads.
        return HeaderManageTopicsItem(model.name, followState.remaining).addFollowModels(list.map { it.followModel })
    }
}
