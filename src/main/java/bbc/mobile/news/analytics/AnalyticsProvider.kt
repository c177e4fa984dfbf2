/*
 * One analytics backend that takes page views and an enabled flag.
 */
package bbc.mobile.news.analytics

interface AnalyticsProvider : AnalyticsConsuming, ReceivesAnalyticsState {

}
