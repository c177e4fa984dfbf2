/*
 * Replaces stored followed models whose uri has been superseded, using topic overrides from a
 * fetched remote model. applyOverrides pairs the loaded list with the fetch result. It then maps
 * each model through overrideModel, keeping the list's order and size.
 */
package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.common.fetchers.ModelFetcher
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.content.FollowingJsonModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

internal class TopicOverrideApplier(private val followTopics: ModelFetcher<FollowingJsonModel>): Overrider {

    override fun applyOverrides(followModelObserver: Observable<List<FollowModel>>):
            Observable<List<FollowModel>> {

        // zip emits only after both sources emit, pairing them in order. If either source fails,
        // the zipped stream fails too, and DataSourceFollowManager then reloads without overrides.
        return Observable.zip(followModelObserver, followTopics.fetch(),
                BiFunction { followModels, remote ->
                    val updatedFollowing = ArrayList<FollowModel>(followModels.size)
                    for (model in followModels) {
                        updatedFollowing.add(overrideModel(model, remote.topicOverrides))
                    }
                    updatedFollowing
                })
    }

    private fun overrideModel(model: FollowModel,
            overrides: Array<FollowingJsonModel.TopicOverride>): FollowModel {
        for (topicOverride in overrides) {
            // The first matching override wins; with overrides [A→B, A→C], a model with uri A
            // becomes one with contentId B and that override's name.
            if (topicOverride.contentIdOld == model.uri) {
                return FollowModel(topicOverride.name, topicOverride.contentId)
            }
        }
        return model
    }
}
