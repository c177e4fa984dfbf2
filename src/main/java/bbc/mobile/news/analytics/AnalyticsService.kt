/*
 * Analytics facade whose initProviders sets up providers and their initial enabled state.
 */
package bbc.mobile.news.analytics

interface AnalyticsService : AnalyticsConsuming, ReceivesAnalyticsState {

    fun initProviders(analyticsEnabled: Boolean)

}
