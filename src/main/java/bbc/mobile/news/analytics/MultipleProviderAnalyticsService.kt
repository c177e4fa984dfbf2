/*
 * Sends each analytics call to every provider built from the factories; before initProviders runs,
 * the list is empty and every call does nothing.
 */
package bbc.mobile.news.analytics

import bbc.mobile.news.analytics.pageview.PageView

class MultipleProviderAnalyticsService(private vararg val analyticsProviderFactories: AnalyticsProviderFactory) : AnalyticsService {

    private val providers: MutableList<AnalyticsProvider> = mutableListOf()

    override fun setState(enabled: Boolean) = providers.forEach { it.setState(enabled) }

    override fun initProviders(analyticsEnabled: Boolean) {
        analyticsProviderFactories.forEach { providers.add(it.createProvider()) }
        // Runs after the loop so the initial state reaches the providers just created.
        setState(analyticsEnabled)
    }

    override fun flush() = providers.forEach { it.flush() }

    override fun trackPageView(pageView: PageView) = providers.forEach { it.trackPageView(pageView) }

}
