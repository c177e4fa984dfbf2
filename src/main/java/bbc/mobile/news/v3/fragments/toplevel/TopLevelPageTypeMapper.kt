/*
 * Classifies a navigation drawer item as a top-level page type, for both the fragment factory and
 * the page-selection analytics.
 */
package bbc.mobile.news.v3.fragments.toplevel

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel

object TopLevelPageTypeMapper {
    fun map(item: NavDrawerItemModel): TopLevelPageType {
        // Order matters: the three fixed ids are checked before content type, so they win whatever
        // their content type, and any other unmatched item throws IllegalArgumentException.
        return when {
            "/newsapps/news/my_news" == item.id -> TopLevelPageType.MyNews
            "/cps/news/video_and_audio/top_stories" == item.id -> TopLevelPageType.Video
            "/most_popular/news" == item.id -> TopLevelPageType.Popular
            "bbc.mobile.news.live.collection" == item.contentType -> TopLevelPageType.EmbeddedVideo(item.id)
            "bbc.mobile.news.collection" == item.contentType -> TopLevelPageType.Index
            "bbc.mobile.news.item" == item.contentType -> TopLevelPageType.Article(item.id)
            else -> throw IllegalArgumentException(String.format("Unsupported item type %s", item.contentType))
        }
    }
}
