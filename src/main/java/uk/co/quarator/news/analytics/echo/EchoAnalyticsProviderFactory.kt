/*
 * Creates a new EchoAnalyticsProvider on each createProvider call. Every provider shares the
 * factory's Echo instance and its optional default producer.
 */
package uk.co.quarator.news.analytics.echo

import bbc.mobile.news.analytics.AnalyticsProvider
import bbc.mobile.news.analytics.AnalyticsProviderFactory
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

class EchoAnalyticsProviderFactory(private val echo: Echo, private val producer: Producer?): AnalyticsProviderFactory {
    override fun createProvider(): AnalyticsProvider {
        return EchoAnalyticsProvider(echo, producer)
    }
}
