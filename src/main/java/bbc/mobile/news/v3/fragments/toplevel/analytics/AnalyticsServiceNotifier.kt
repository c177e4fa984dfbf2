/*
 * Sends a page-view event when a top-level page becomes selected. trackPageType dispatches on the
 * page type: MyNews builds its page name from the followed state and a stored preference, while
 * Article and EmbeddedVideo ids are checked against a per-flavour list of live stream ids, and
 * other types send nothing.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics

import android.annotation.SuppressLint

import bbc.mobile.news.analytics.AnalyticsService
import bbc.mobile.news.analytics.pageview.ContentType
import bbc.mobile.news.analytics.pageview.PageView
import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.util.BuildConfigHelper
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPageType

import javax.inject.Inject

class AnalyticsServiceNotifier @Inject constructor(
        private val analyticsService: AnalyticsService,
        private val followManager: FollowManager
) {

    private fun isFlavour(flavour: String) = BuildConfigHelper.flavorVersion == flavour

    /**
     * Only three flavour and id pairs produce a page view; for example an Article with id
     * "/cps/arabic/live" is tracked only in the arabic flavour, and any other pair is ignored.
     */
    private fun trackLiveItem(id: String) {
        if (isFlavour("cymru") && id == "content/bbc_world_service.json") {
            analyticsService.trackPageView(PageView.AppGenerated("news.uk.media_asset.bbc_radio_cymru.page", ContentType.PLAYER_LIVE))
        } else if (isFlavour("gnl") && id == "content/bbc_world_service.json") {
            analyticsService.trackPageView(PageView.AppGenerated("news.bbcworldservice.page", ContentType.PLAYER_LIVE))
        } else if (isFlavour("arabic") && id == "/cps/arabic/live") {
            analyticsService.trackPageView(PageView.AppGenerated("arabic.media.page", ContentType.PLAYER_LIVE))
        }
    }

    fun trackPageType(pageType: TopLevelPageType): Unit = when (pageType) {
        TopLevelPageType.MyNews -> trackMyNews()
        is TopLevelPageType.Article -> trackLiveItem(pageType.id)
        is TopLevelPageType.EmbeddedVideo -> trackLiveItem(pageType.id)
        else -> {}
    }

    @SuppressLint("CheckResult")
    private fun trackMyNews() {
        // Takes only the first emitted followed state, so each call sends at most one page view,
        // once that value arrives.
        followManager.getFollowed().firstOrError().subscribe { followed ->
            analyticsService.trackPageView(PageView.AppGenerated(getMyNewsPageName(followed), ContentType.MY_NEWS))
        }
    }

    /**
     * Unconfigured when nothing is followed; otherwise topic or time, depending on the stored
     * preference.
     */
    private fun getMyNewsPageName(followed: FollowManager.Followed): String {
        return if (followed.hasFollowed()) {
            if (SharedPreferencesManager.isMynByTopic()) {
                "news.mynews.topic.page"
            } else {
                "news.mynews.time.page"
            }
        } else {
            "news.mynews.unconfigured.page"
        }
    }
}
