/*
 * Builds the monitoring service and the repository it sends through. Both read the remote config's
 * telemetry props when they are provided, so the URL, sampling probability and allowed events are
 * fixed for each instance made. The analytics setting, by contrast, is passed as a lambda and read
 * whenever the service calls it.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.os.Build
import co.uk.quarator.telemetry.aws.network.AWSMonitoringRepository
import co.uk.quarator.telemetry.aws.network.AWSMonitoringRepositoryDeviceInfo
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.nswapps.telemetry.aws.MonitoringSamplingRandomNumberService
import uk.co.quarator.nswapps.telemetry.aws.NewsMonitoringService
import uk.co.quarator.nswapps.telemetry.aws.network.MonitoringRepository

/**
 * The telemetry of the core graph: failures reported to the telemetry address of the remote
 * config (its development address in debug builds), for the sampled share of users who allow
 * analytics, with only the events the remote config allows.
 */
@Module
object TelemetryServiceModule {

    @Provides
    internal fun provideMonitoringService(
        preferencesRepository: PreferencesRepository,
        appConfigUseCase: AppConfigUseCase,
        monitoringRepository: MonitoringRepository,
        appInfo: AppInfo,
    ): MonitoringService {
        // Neither provide in this module is scoped, so each injection reads the config again.
        val telemetryProps = appConfigUseCase.appConfig.telemetryProps
        // appInfo.isDebug picks the URL: a debug build reports to telemetryDevUrl, a release build
        // to telemetryProdUrl.
        return NewsMonitoringService(
            monitoringRepository,
            if (appInfo.isDebug) telemetryProps.telemetryDevUrl else telemetryProps.telemetryProdUrl,
            telemetryProps.telemetryProbability,
            MonitoringSamplingRandomNumberService(),
        ) { preferencesRepository.isAnalyticsEnabled }
    }

    /**
     * Build's fields are platform types that Kotlin cannot check for null, so each null becomes an
     * empty string before it reaches the device info.
     */
    @Provides
    internal fun provideMonitoringRepository(
        client: OkHttpClient,
        appInfo: AppInfo,
        appConfigUseCase: AppConfigUseCase,
    ): MonitoringRepository = AWSMonitoringRepository(
        appInfo.versionName,
        appInfo.telemetryAppEdition,
        AWSMonitoringRepositoryDeviceInfo(Build.VERSION.RELEASE ?: "", Build.MANUFACTURER ?: "", Build.MODEL ?: ""),
        client,
        appConfigUseCase.appConfig.telemetryProps.telemetryAllowedEvents,
    )
}
