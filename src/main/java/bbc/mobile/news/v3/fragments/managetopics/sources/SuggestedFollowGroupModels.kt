/*
 * Builds one "suggestions for you" follow group from the user's top metrics. Metrics with no key,
 * and metrics whose key matches a default content id, are left out. The default content is
 * collected into a single list and zipped with the metrics stream, which yields one group per
 * pair.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import android.content.Context

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.provider.DefaultContentProvider
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.managers.MetricsManager
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.app.MetricsModel
import bbc.mobile.news.v3.model.app.PolicyModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Source of suggested topics derived from user's app usage.
 */
class SuggestedFollowGroupModels(val context: Context,
                                 private val defaultContentProvider: DefaultContentProvider,
                                 private val metricsManager: MetricsManager): FollowGroupModelSource {

    /**
     * This is the number of top metrics requested. Filtering can leave fewer suggestions than
     * this.
     */
    private companion object {
        private var SUGGESTION_COUNT = 10
    }

    override fun fetch(): Observable<FollowGroupModel> {
        // The toList side emits once, and only after default content completes, so fetch emits at
        // most one group. If default content never completes, fetch emits nothing.
        return Observable.zip(
                defaultContentProvider.observeDefaultContent().toList().toObservable(),
                metricsManager.getTopMetrics(SUGGESTION_COUNT),
                BiFunction<List<PolicyModel.DefaultContent.Content>, List<MetricsModel>, FollowGroupModel> { defaultContentList, metricsModels ->
                    val group = FollowGroupModel(context.getString(R.string.my_news_suggestions_for_you))
                    // For example, metrics with keys a, b and null, checked against default ids
                    // {b}, yield a single FollowModel for a.
                    group.addModels(metricsModels.mapNotNull {
                        if (it.key != null && it.isNotIn(defaultContentList)) {
                            // The metric's value fills the first argument and its key the second,
                            // which is the same key that isNotIn compares against content ids.
                            FollowModel(it.value, it.key)
                        } else {
                            null
                        }
                    })
                })
    }

    // True when no default content item has this metric's key as its id
    private fun MetricsModel.isNotIn(defaultContentList: List<PolicyModel.DefaultContent.Content>) =
            defaultContentList.none { key == it.id }
}
