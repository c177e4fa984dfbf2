/*
 * Kinds of screen that an AppGenerated page view can report.
 */
package bbc.mobile.news.analytics.pageview

enum class ContentType {
    SEARCH,
    MY_NEWS,
    SETTINGS,
    PLAYER_LIVE
}
