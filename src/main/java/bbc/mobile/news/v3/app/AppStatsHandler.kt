/*
 * Records an analytics page view when a screen launch request is handled: for article and index
 * screens on any device, and for media articles only on tablets. A page view is sent only when the
 * request's action is one of the listed referral actions and the screen metadata carries a counter
 * name; otherwise nothing is tracked.
 */
package bbc.mobile.news.v3.app

import android.content.Context
import bbc.mobile.news.analytics.AnalyticsService
import bbc.mobile.news.analytics.pageview.PageView
import uk.co.quarator.rubik.common.isTablet
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.uiaction.ScreenMetadata

class AppStatsHandler(private val analyticsService: AnalyticsService) : ScreenLauncherContract.Handled {

    override fun handle(context: Context, request: ScreenLauncherContract.Request) {
        when (val payload = request.screen) {
            is Screen.Article -> referralSourceFor(request.action)?.let {
                buildPageView(payload.metadata)?.let {
                    analyticsService.trackPageView(it)
                }
            }
            is Screen.MediaArticle -> if (context.isTablet()) {
                referralSourceFor(request.action)?.let {
                    buildPageView(payload.metadata)?.let {
                        analyticsService.trackPageView(it)
                    }
                }
            }
            is Screen.Index -> referralSourceFor(request.action)?.let {
                buildPageView(payload.metadata)?.let {
                    analyticsService.trackPageView(it)
                }
            }
            else -> Unit
        }
    }

    /**
     * Acts as the gate for tracking, because handle checks only that the result is non-null. For
     * example, DEEP_LINK gives from-ex-app and is tracked, while an action not listed here gives
     * null and skips the page view.
     */
    private fun referralSourceFor(action: Action): String? = when (action) {
        Action.CARD, Action.CARD_TOPIC -> "from-related-story-link"
        Action.HEADLINE_TOPIC -> "from-homed-topic-link"
        Action.INLINE_LINK -> "from-inline-link"
        Action.TOPIC -> "from-related-topic-link"
        Action.MENU -> "from-menu"
        Action.DEEP_LINK -> "from-ex-app"
        else -> null
    }

    /**
     * A null counter name yields no page view; the campaign fields are passed through as given,
     * nulls included.
     */
    private fun buildPageView(metadata: ScreenMetadata): PageView? =
        metadata.counterName?.let {
            PageView.ATIPayload(
                counterName = it,
                campaignName = metadata.campaignName,
                campaignSource = metadata.campaignSource,
                campaignMedium = metadata.campaignMedium,
                campaignContent = metadata.campaignContent,
                campaignTerm = metadata.campaignTerm
            )
        }
}
