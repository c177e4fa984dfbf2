package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeatActions

/**
 * The app's one Chartbeat tracker, naming the app in its hits.
 */
@Module
object ChartBeatModule {
    @Provides
    @Singleton
    fun provideChartBeatActions(appInfo: AppInfo): ChartBeatActions = ChartBeatActions(appInfo.appId)
}
