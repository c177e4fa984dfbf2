package uk.co.quarator.chrysalis.mynews.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.uas.UASClient

/**
 * The user activity service client on the authenticated HTTP client, at the live or the test
 * service as the sign-in environment is, with the app config's API key.
 */
@Module
object UASClientModule {

    @Provides
    fun provideUASClient(
        @Named("AUTH") httpClient: BBCHttpClient,
        preferencesRepository: PreferencesRepository,
        appConfigUseCase: AppConfigUseCase,
    ): UASClient {
        val appConfig = appConfigUseCase.appConfig
        val baseEndpoint = if (preferencesRepository.isLiveAuthentication()) appConfig.uasUrl else appConfig.uasTestUrl
        return UASClient(httpClient, baseEndpoint, appConfig.uasApiKey)
    }
}
