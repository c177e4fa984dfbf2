/*
 * Builds one provider; the multi-provider service calls it on every initProviders call.
 */
package bbc.mobile.news.analytics

interface AnalyticsProviderFactory {
    fun createProvider(): AnalyticsProvider
}
