/*
 * Declares a singleton object that has no members at all.
 */
package bbc.mobile.news.analytics

object AnalyticsConstants {}
