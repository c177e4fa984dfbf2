package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.echo.EchoTrackingService
import uk.co.quarator.chrysalis.core.stats.EchoAVStatisticsProviderFactory
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpcontrib.echostats.EchoUserInteractionStatisticsProvider

/**
 * The statistics of the core graph, all sent through echo: page views and user actions, and the
 * players' audio/video statistics and their users' actions.
 */
@Module
object StatisticsModule {

    @Provides
    @Singleton
    fun provideAnalyticsServices(echo: Echo, producer: Producer): TrackingService = EchoTrackingService(echo, producer)

    @Provides
    fun provideAVStatisticsProviderFactory(echo: Echo): AVStatisticsProviderFactory = EchoAVStatisticsProviderFactory(echo)

    @Provides
    fun provideInteractionsStatsInterface(echo: Echo): UserInteractionStatisticsProvider = EchoUserInteractionStatisticsProvider(echo)
}
