/*
 * Abstracts how the followed list is stored: save writes the whole list and load emits the stored
 * list.
 */
package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Implementations return streams, so callers choose the threads and the moment the work runs.
 */
internal interface DataSource {

    fun save(followModels: List<FollowModel>): Completable

    fun load(): Observable<List<FollowModel>>
}
