/*
 * Exposes one application-wide analytics service that hands events to the providers built by an
 * Echo-backed provider factory.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.analytics.AnalyticsService
import bbc.mobile.news.analytics.MultipleProviderAnalyticsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.news.analytics.echo.EchoAnalyticsProviderFactory

@Module
object AnalyticsModule {

    /**
     * Singleton, so every consumer shares one service. The producer may be null and is passed on
     * as it is.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideAnalyticsService(
        echo: Echo,
        producer: Producer?
    ): AnalyticsService = MultipleProviderAnalyticsService(
        EchoAnalyticsProviderFactory(echo, producer)
    )
}
