/*
 * Converts the fetched following JSON into follow groups, one per section that has topics. Each
 * section's topics become follow models. The groups are then emitted one by one, in section order.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.common.fetchers.ModelFetcher
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.content.FollowingJsonModel

import io.reactivex.Observable

class TrevorFollowGroupModels(private val followTopicsFetcher: ModelFetcher<FollowingJsonModel>) : FollowGroupModelSource {

    override fun fetch(): Observable<FollowGroupModel> {
        return followTopicsFetcher.fetch()
                .filter { it.sections.isNotEmpty() }
                .mapSections()
                .flatMapIterable { it }
    }

    private fun Observable<FollowingJsonModel>.mapSections() =
            map {
                arrayListOf<FollowGroupModel>().apply {
                    it.sections.forEach { sections ->
                        val group = sections.toFollowGroup()
                        // Sections with no topics are left out, so a response whose sections are
                        // all empty also emits nothing.
                        if (group != null && group.models.isNotEmpty()) {
                            add(group)
                        }
                    }
                }
            }

    private fun FollowingJsonModel.FollowingSections.toFollowGroup() = FollowGroupModel(name).apply {
        topics.forEach { addModel(FollowModel(it.name, it.id)) }
    }
}
