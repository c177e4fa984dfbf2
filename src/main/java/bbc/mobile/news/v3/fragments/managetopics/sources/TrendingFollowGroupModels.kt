/*
 * Turns the configured trending-topics id into follow groups. A blank or missing id stops the
 * chain before any fetch. Otherwise the id is fetched through the item fetcher. Each fetched
 * ItemCollection becomes one group built from its related collections, and other content types are
 * skipped. A group is only emitted when it holds at least one topic.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import android.content.Context

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.fetchers.ItemFetcher
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.content.model.content.ContentUtils
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.content.ItemCollection
import bbc.mobile.news.v3.model.content.ItemContent

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import uk.co.quarator.colca.source.okhttp.FetchOptions

class TrendingFollowGroupModels(val context: Context, private val config: AppConfigurationProvider,
                                  val itemFetcher: ItemFetcher<ItemContent>) : FollowGroupModelSource {


    override fun fetch(): Observable<FollowGroupModel> {
        return Observable.just(config.trendingTopicsId)
                .filter { !it.isNullOrEmpty() }
                .flatMap { itemFetcher.fetch(it, fetchOptions) }
                .flatMap {
                    // Only collections have related collections to list, so any other fetched
                    // content maps to no group.
                    val group = if (it is ItemCollection)
                        it.toFollowGroup(context)
                    else
                        null
                    if (group != null) Observable.just(group) else Observable.empty<FollowGroupModel>()
                }
    }

    private companion object {
        /**
         * Used both as the capacity passed to FollowGroupModel and as the take limit below.
         */
        private var maxTopics = 6

        /**
         * Allows a cached response up to one day stale and treats one younger than a minute as
         * fresh.
         */
        val fetchOptions = FetchOptions.Builder().maxStale(1L, TimeUnit.DAYS)
                .maxAge(1L, TimeUnit.MINUTES).build()
    }

    // Returns null when none of the trending topics has an id.
    private fun ItemCollection.toFollowGroup(context : Context) : FollowGroupModel? = FollowGroupModel(context.getString(R.string.my_news_trending_topics), maxTopics).apply collection@{
        // Related collections without an id are dropped before the cap, so 8 related collections
        // with 2 missing ids yield 6 topics.
        models.addAll(ContentUtils.getRelatedCollections(this@toFollowGroup)
                .map { relatedCollection ->
                    relatedCollection.id?.let { FollowModel(relatedCollection.name, it) }
                }
                .filterNotNull()
                .take(maxTopics))
        // Because apply is inline, this return exits toFollowGroup itself, so the built group is
        // discarded rather than returned.
        if (models.isEmpty()) return null
    }

}
