package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.common.fetchers.Empty
import bbc.mobile.news.v3.common.fetchers.Fetcher
import bbc.mobile.news.v3.common.local.LocalNewsState
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.fragments.managetopics.items.LocalNewsManageTopicsItem
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem
import bbc.mobile.news.v3.model.app.FollowModel

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import uk.co.quarator.colca.source.okhttp.FetchOptions

class LocalManageTopicsItems(
    val localNewsTitle: String,
    private val locationFetcher: Fetcher<Empty, LocalNewsState>
    ) : ManageTopicsItemSource {

    companion object {
        /**
         * A cached location result counts as fresh for 10 hours. Stale data up to 1 day old may
         * still be used. The navigation drawer fetches the local news state with them too.
         */
        @JvmField val FETCH_OPTIONS = FetchOptions.Builder()
                .maxAge(10, TimeUnit.HOURS)
                .maxStale(1, TimeUnit.DAYS)
                .build()
    }

    /**
     * Every LocalNewsState maps to a list. Unsuccessful yields no items, and the two blocked
     * states each yield one flagged item.
     */
    fun fetchTopicItems(creator: ManageTopicItemCreator): Observable<List<ManageTopicsItem>> {
        return locationFetcher.fetch(Empty.getInstance(), FETCH_OPTIONS).map {
            when (it) {
                is LocalNewsState.Successful -> {
                    // The group is titled localNewsTitle and holds one FollowModel per local item,
                    // built from its name and id.
                    val group = FollowGroupModel(localNewsTitle)
                    // The creator's result is returned as it comes back; a null result yields no items.
                    creator.create(group.addModels(it.items.map { FollowModel(it.name, it.id) })) ?: emptyList()
                }
                is LocalNewsState.Unsuccessful -> emptyList()
                is LocalNewsState.PermissionDenied -> listOf(
                        LocalNewsManageTopicsItem
                                .builderFor(FollowGroupModel(localNewsTitle))
                                .setPermissionRequired(true)
                                .build())
                is LocalNewsState.LocationServicesOff -> listOf(
                        LocalNewsManageTopicsItem
                                .builderFor(FollowGroupModel(localNewsTitle))
                                .setLocationAccessRequired(true)
                                .build())
            }
        }
    }
}
