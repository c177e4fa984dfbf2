/*
 * Binds the World Service and Cymru top stories feed's use cases. The compatibility check is
 * delegated to CoreModule's provider, while the endpoint lookup and the feature flag check are
 * built directly. No upsell repository is bound here, and no method is scoped.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.wsandcymru

import dagger.Module
import dagger.Provides
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.di.modules.CoreModule
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCaseImpl
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * The World Service and Cymru top stories feed's app checks: whether this build is still supported, the feed endpoint
 * and the Optimizely feature flags (with their overrides).
 */
@Module
object TopStoriesModule {
    /**
     * Delegating keeps this check identical to the one CoreModule builds.
     */
    @Provides
    fun provideCheckCompatibilityUseCase(
        appConfigUseCase: AppConfigUseCase,
        appInfo: AppInfo,
        preferencesRepository: PreferencesRepository,
    ): CheckCompatibilityUseCase = CoreModule.provideCheckCompatibilityUseCase(appConfigUseCase, appInfo, preferencesRepository)

    /**
     * The constructor order (preferences, flavour, app config) differs from the parameter order.
     */
    @Provides
    fun provideGetEndpointUseCase(
        appConfigUseCase: AppConfigUseCase,
        appFlavour: AppFlavour,
        preferencesRepository: PreferencesRepository,
    ): GetEndpointUseCase = GetEndpointUseCase(preferencesRepository, appFlavour, appConfigUseCase)

    /**
     * Binds the interface to the implementation built on the preferences and the Optimizely
     * service.
     */
    @Provides
    fun provideOptimizelyFlagUseCase(
        preferencesRepository: PreferencesRepository,
        optimizelyService: OptimizelyService,
    ): IsFeatureEnabledUseCase = IsFeatureEnabledUseCaseImpl(preferencesRepository, optimizelyService)
}
