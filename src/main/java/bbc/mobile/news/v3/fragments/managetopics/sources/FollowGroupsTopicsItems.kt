/*
 * Merges three FollowGroupModel sources into one list of manage-topics items. A source that fails
 * with an Exception is swallowed into an empty stream. The outputs are concatenated in source
 * order, gathered into a list and passed to the creator.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem

import io.reactivex.Observable

/**
 * A manager topics source of multiple {@link FollowGroupModel}.
 */
class FollowGroupsTopicsItems(private val source1: FollowGroupModelSource,
                              private val source2: FollowGroupModelSource,
                              private val source3: FollowGroupModelSource) : ManageTopicsItemSource {
    fun fetchTopicItems(creator: ManageTopicItemCreator): Observable<List<ManageTopicsItem>> {
        val first = fetchSource(source1)
        val second = fetchSource(source2)
        val third = fetchSource(source3)
        // concat subscribes to each source only after the previous one completes. The single list
        // is emitted only once all three have finished.
        return Observable.concat(first, second, third)
                .toList()
                .toObservable()
                .map {
                    // Groups for which the creator returns null are dropped. For example, results
                    // of 2 items, null and 3 items flatten to 5.
                    it.mapNotNull(creator::create).flatten()
                }
    }

    /**
     * In RxJava 2, onExceptionResumeNext recovers from Exception but not from Error, which still
     * reaches the subscriber.
     */
    private fun fetchSource(source: FollowGroupModelSource): Observable<FollowGroupModel> =
        source.fetch()
                   .onExceptionResumeNext(Observable.empty())
}
