package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.content.model.app.FollowGroupModel

import io.reactivex.Observable

/**
 * Source of [FollowGroupModel] rather than [ManageTopicsItem]
 */
interface FollowGroupModelSource {
    /**
     * This may error. FollowGroupsTopicsItems drops a failing source instead of failing
     * everything.
     */
    fun fetch(): Observable<FollowGroupModel>
}
