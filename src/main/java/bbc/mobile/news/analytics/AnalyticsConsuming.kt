/*
 * Contract for sinks that take page views and can be flushed.
 */
package bbc.mobile.news.analytics

import bbc.mobile.news.analytics.pageview.PageView

interface AnalyticsConsuming {

    fun flush()

    fun trackPageView(pageView: PageView)

}
