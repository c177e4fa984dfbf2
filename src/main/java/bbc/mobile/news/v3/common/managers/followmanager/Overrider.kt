/*
 * Transforms the stream of loaded followed lists, so an implementation can rewrite entries before
 * they are cached.
 */
package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Observable

internal interface Overrider {
    fun applyOverrides(followModelObserver: Observable<List<FollowModel>>):
            Observable<List<FollowModel>>
}
