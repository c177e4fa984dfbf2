package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem

/**
 * A create that converts {@link FollowGroupModel} into {@link ManageTopicsItem}s
 */
interface ManageTopicItemCreator {
    /**
     * Takes a nullable group and may return null. FollowGroupsTopicsItems drops null results.
     */
    fun create(group: FollowGroupModel?): List<ManageTopicsItem>?
}
