/*
 * Dagger module that wires the My News feature: topic follow and search providers, the feed
 * content provider and use case, error handling, carousel tracking and state, feature-flag checks,
 * and the follows service. It also installs MyNewsViewModelModule and FollowsManagerModule, so
 * their bindings come with it. Several providers share the HTTP client qualified as "AUTH", and
 * URLs and API keys are read from AppConfigUseCase when the object is built. No provider carries a
 * scope annotation, so Dagger builds a new instance for each injection.
 */
package uk.co.quarator.chrysalis.mynews.di.modules

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.android.editmytopics.dataservices.FollowProviderDataService
import uk.co.quarator.android.editmytopics.dataservices.SearchProviderDataService
import uk.co.quarator.android.editmytopics.follows.CombineDataSourceService
import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider
import uk.co.quarator.android.editmytopics.follows.FollowsDataMapper
import uk.co.quarator.android.editmytopics.follows.FollowsStateManager
import uk.co.quarator.android.editmytopics.network.AuthNetworkServiceImpl
import uk.co.quarator.android.editmytopics.network.EditMyTopicsFollowProviderImpl
import uk.co.quarator.android.editmytopics.network.NetworkService
import uk.co.quarator.android.editmytopics.network.SearchDataMapper
import uk.co.quarator.android.editmytopics.network.SearchProviderImpl
import uk.co.quarator.android.editmytopics.search.SearchProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProviderImplShared
import uk.co.quarator.android.editmytopics.uas.FollowToUASFollowMapper
import uk.co.quarator.android.editmytopics.uas.UASService
import uk.co.quarator.android.editmytopics.uas.UASServiceImpl
import uk.co.quarator.android.error.data.AppErrorHandler
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCaseImpl
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProviderImpl
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselDataLoadingStateService
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselTracking
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.TopicsCarouselTrackingImpl
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapperImpl
import uk.co.quarator.nswapps.network.reachability.DefaultNetworkReachability
import uk.co.quarator.nswapps.network.reachability.NetworkReachability
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.uas.follows.FollowsManager

/**
 * Any component that installs this module also gets every binding from the two included modules.
 */
@Module(includes = [MyNewsViewModelModule::class, FollowsManagerModule::class])
object MyNewsModule {

    @Provides
    fun provideNetworkService(@Named("AUTH") bbcHttpClient: BBCHttpClient): NetworkService = AuthNetworkServiceImpl(bbcHttpClient)

    @Provides
    fun provideResources(appContext: Context): Resources {
        // Resources come from the application context, even when the bound Context is an Activity.
        return appContext.applicationContext.resources
    }

    @Provides
    fun provideEditMyTopicsPagerFragmentProvider() : EditMyTopicsPagerFragmentProvider {
        return EditMyTopicsPagerFragmentProviderImplShared()
    }

    @Provides
    @Named("FOLLOWING")
    fun provideFollowProvider(@Named("AUTH") authBBCHttpClient: BBCHttpClient, appConfigUseCase: AppConfigUseCase, preferencesRepository: PreferencesRepository): EditMyTopicsFollowProvider =
        EditMyTopicsFollowProviderImpl(
            followsDataService = FollowProviderDataService(authBBCHttpClient),
            baseUrl = if (preferencesRepository.isLiveAuthentication()) {
                // The base URL is fixed when the provider is built. When isLiveAuthentication()
                // returns true, the live topics URL is used; otherwise the test URL is used. A
                // later change to the preference only affects providers created after it.
                appConfigUseCase.getAppConfig().myNewsTopicsUrl
            } else {
                appConfigUseCase.getAppConfig().myNewsTopicsTestUrl
            },
            dataMapper = FollowsDataMapper()
        )

    /**
     * Unlike the follow provider, search has no live/test switch. The URL and API key both come
     * from the same config object, which is fetched twice.
     */
    @Provides
    fun provideSearchProvider(@Named("AUTH") authBBCHttpClient: BBCHttpClient, appConfigUseCase: AppConfigUseCase): SearchProvider =
        SearchProviderImpl(
            dataService = SearchProviderDataService(authBBCHttpClient),
            baseUrl = appConfigUseCase.getAppConfig().myNewsTopicsSearchUrl,
            applicationKey = appConfigUseCase.getAppConfig().myNewsTopicsSearchApiKey,
            dataMapper = SearchDataMapper()
        )

    /**
     * The NetworkReachability argument is the DefaultNetworkReachability built by the next
     * provider.
     */
    @Provides
    fun providesAppErrorHandler(networkReachability: NetworkReachability): AppErrorHandler = AppErrorHandler(networkReachability)

    @Provides
    fun providesDefaultNetworkReachability(context: Context): NetworkReachability = DefaultNetworkReachability(context)

    @Provides
    fun provideTopicsCarouselTracking(): TopicsCarouselTracking = TopicsCarouselTrackingImpl()

    @Provides
    fun provideTopicsCarouselDataLoadingStateService(): TopicsCarouselDataLoadingStateService = TopicsCarouselDataLoadingStateService()

    /**
     * The use case receives context.resources from whatever Context is bound, not the
     * application-context Resources binding above.
     */
    @Provides
    fun provideMyNewsUseCase(
        followedTopicsContentProvider: FollowedTopicsContentProvider,
        context: Context,
        standardResponseMapper: StandardResponseMapper,
    ): MyNewsUseCase =
        MyNewsUseCase(followedTopicsContentProvider, context.resources, standardResponseMapper)

    /**
     * All four dependencies come from the graph. NetworkService is the AUTH-backed implementation
     * defined in this module.
     */
    @Provides
    fun provideFollowTopicsContentProvider(
        networkService: NetworkService,
        optimizelyService: OptimizelyService,
        appConfigUseCase: AppConfigUseCase,
        preferencesRepository: PreferencesRepository,
    ): FollowedTopicsContentProvider =
        FollowedTopicsContentProviderImpl(
            networkService = networkService,
            optimizelyService = optimizelyService,
            appConfigUseCase = appConfigUseCase,
            preferencesRepository = preferencesRepository,
        )

    @Provides
    fun provideFollowsStateManager(): FollowsStateManager = FollowsStateManager()

    /**
     * The feature-flag check is built from PreferencesRepository and OptimizelyService, both
     * resolved from the graph.
     */
    @Provides
    fun provideOptimizelyFlagUseCase(preferencesRepository: PreferencesRepository, optimizelyService: OptimizelyService): IsFeatureEnabledUseCase =
        IsFeatureEnabledUseCaseImpl(preferencesRepository, optimizelyService)

    /**
     * No return type is declared, so the binding is the concrete CombineDataSourceService and not
     * an interface.
     */
    @Provides
    fun provideCombineDataSourceService() = CombineDataSourceService()

    @Provides
    fun provideStandardResponseMapper(): StandardResponseMapper = StandardResponseMapperImpl()

    /**
     * FollowsManager comes from the graph, and a new FollowToUASFollowMapper is created for each
     * UASService.
     */
    @Provides
    fun provideUASService(followsManager: FollowsManager): UASService = UASServiceImpl(followsManager, FollowToUASFollowMapper())
}
