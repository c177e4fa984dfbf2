/*
 * Wires the search feature into Dagger. The network service and the cold-state topics provider are
 * both built on the HTTP client qualified "AUTH", and each is exposed under its own name, so
 * consumers must ask for it with the matching @Named qualifier. The tracking presenter just wraps
 * the injected tracking service.
 */
package uk.co.quarator.chrysalis.search.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Named

import uk.co.quarator.chrysalis.search.data.TopicsDataMapperImpl
import uk.co.quarator.chrysalis.search.dataservices.TopicsProviderDataService
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProvider
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProviderImpl
import uk.co.quarator.chrysalis.search.network.SearchNetworkService
import uk.co.quarator.chrysalis.search.network.SearchNetworkServiceImpl
import uk.co.quarator.chrysalis.search.ui.SearchTrackingPresenter
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

@Module
object SearchModule {
    /**
     * This provider is unscoped, so Dagger calls it for every injection and each consumer gets its
     * own service instance.
     */
    @Provides
    @Named("SearchRequest")
    fun provideSearchNetworkService(@Named("AUTH") authBBCHttpClient: BBCHttpClient): SearchNetworkService {
        return SearchNetworkServiceImpl(authBBCHttpClient)
    }
    @Provides
    @Named("SearchTopics")
    fun provideSearchTopicsProvider(
        @Named("AUTH") authBBCHttpClient: BBCHttpClient,
        appConfigUseCase: AppConfigUseCase,
        context: Context
    ): SearchTopicsListProvider {
        // The topics URL is read from the app config each time this runs, so a config change
        // reaches only providers built afterwards.
        return SearchTopicsListProviderImpl(
            TopicsProviderDataService(authBBCHttpClient),
            TopicsDataMapperImpl(),
            appConfigUseCase.appConfig.searchColdStateTopicsUrl,
            context
        )
    }

    @Provides
    fun provideTrackingPresenter(trackingService: TrackingService): SearchTrackingPresenter =
        SearchTrackingPresenter(trackingService)
}
