/*
 * Maps the core graph's service interfaces onto concrete implementations and wires them to one
 * another. Most providers are @Singleton, so the component builds each once and every consumer
 * shares it; the deep-link resolver, compatibility check, push helper, force-update, refresh and
 * image-loader providers are unscoped and build a new object on each request. ReviewManager and
 * RatingPromptPreferenceService feed the rating prompt service, AppFlavour feeds the cookie
 * service, the deep-link resolver and the editions config's no-op switch, and AppWorkerFactory
 * feeds the work configuration.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.work.WorkManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import uk.co.quarator.analytics.push_notifications.PushProvider
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.PushServiceFactory
import uk.co.quarator.analytics.push_notifications.PushServiceInitializeHelper
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProviderImpl
import uk.co.quarator.chrysalis.core.push.DefaultPushServiceInitializeHelper
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCaseImpl
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCaseImpl
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCaseImpl
import uk.co.quarator.chrysalis.core.ratingprompt.GooglePlayCoreRatingPromptService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptPreferenceService
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.ratingprompt.SharedPrefsRatingPromptReferenceService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionCurrentSelectionUseCase
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder
import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolderImpl
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.imageloading.GlideImageLoader
import uk.co.quarator.nswapps.imageloading.ImageLoader
import uk.co.quarator.news.wsu.editionsconfig.WSUEditionsConfigService
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository
import uk.co.quarator.nswapps.remoteconfig.news.utils.toEntity
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The app-wide services of the core graph: background work, the Play review flow behind the
 * rating prompt, push (started at start-up except in test builds), the force-update and content
 * refresh rules, the image loader, and the addresses of the link resolver and the World Service
 * editions config (app config values).
 */
@Module
object CoreModule {

    /**
     * Caches the WorkManager.getInstance result so every consumer uses the same object.
     */
    @Provides
    @Singleton
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    /**
     * Play's review manager, used only by the rating prompt service below.
     */
    @Provides
    @Singleton
    fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)

    /**
     * Keeps the prompt's stored state through PreferencesRepository and reads the time from
     * CurrentTime, so tests can control both.
     */
    @Provides
    @Singleton
    fun provideRatingPromptPreferenceService(
        preferencesRepository: PreferencesRepository,
        currentTime: CurrentTime,
        appInfo: AppInfo,
    ): RatingPromptPreferenceService = SharedPrefsRatingPromptReferenceService(preferencesRepository, currentTime, appInfo)

    /**
     * Singleton, so every screen asks one service whether to show the prompt; the preference
     * service and review manager come from the two providers above.
     */
    @Provides
    @Singleton
    fun provideRatingPromptService(
        ratingPromptPreferenceService: RatingPromptPreferenceService,
        reviewManager: ReviewManager,
        appInfo: AppInfo,
        appConfigUseCase: AppConfigUseCase,
    ): RatingPromptService = GooglePlayCoreRatingPromptService(ratingPromptPreferenceService, reviewManager, appInfo, appConfigUseCase)

    /**
     * PushServiceFactory builds the service once from the context and the channel, credentials and
     * configuration-store bindings of the graph.
     */
    @Provides
    @Singleton
    fun providePushService(
        context: Context,
        channelProvider: PushService.ChannelProvider,
        credentialsProvider: PushProvider.CredentialsProvider,
        configurationStore: PushService.ConfigurationStore,
    ): PushService = PushServiceFactory().create(context, channelProvider, credentialsProvider, configurationStore)

    /**
     * Combines the editions config service provided below with the current selection use case.
     */
    @Provides
    @Singleton
    fun provideWSUEditionStateHolder(
        configService: WSUEditionsConfigService,
        currentSelectionUseCase: WSUEditionCurrentSelectionUseCase,
    ): WSUEditionStateHolder = WSUEditionStateHolderImpl(configService, currentSelectionUseCase)

    /**
     * The World Service editions config, fetched through the cached client from the app config's
     * address and kept per app version; the World Service languages fall back on the bundled config,
     * the UK and Welsh editions (no editions of their own) on none.
     */
    @Provides
    @Singleton
    fun provideWSUEditionsConfigService(
        context: Context,
        appInfo: AppInfo,
        appConfigUseCase: AppConfigUseCase,
        okHttpClient: OkHttpClient,
        appFlavour: AppFlavour,
    ): WSUEditionsConfigService = WSUEditionsConfigService(
        context,
        appInfo.versionName,
        { appConfigUseCase.getAppConfig().wsuEditionsConfigUrl },
        okHttpClient,
        isNoop = appFlavour == AppFlavour.Uk || appFlavour == AppFlavour.Cymru,
    )

    /**
     * Unscoped, so each injection gets a new DeepLinkResolverUrlProviderImpl over the app config
     * and flavour.
     */
    @Provides
    fun providesDeeplinkResolver(appConfigUseCase: AppConfigUseCase, appFlavour: AppFlavour): DeepLinkResolverUrlProvider =
        DeepLinkResolverUrlProviderImpl(appConfigUseCase, appFlavour)

    /**
     * One cookie service for the app, over the Echo client and the edition's flavour.
     */
    @Provides
    @Singleton
    fun provideCookieService(echo: Echo, appFlavour: AppFlavour): CookieService = CookieService(echo, appFlavour)

    /**
     * The edition's language service, named by its telemetry edition (the UK app's is "news").
     */
    @Provides
    @Singleton
    fun provideAppFlavour(appInfo: AppInfo): AppFlavour =
        AppFlavour.entries.firstOrNull { it.name.equals(appInfo.telemetryAppEdition, ignoreCase = true) } ?: AppFlavour.Uk

    /**
     * toEntity runs once, when the singleton is first requested, and the repository is built from
     * that result.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigRepository(remoteConfig: FirebaseRemoteConfig, appInfo: AppInfo): RemoteConfigRepository =
        RemoteConfigRepository(remoteConfig.toEntity())

    /**
     * Unscoped; the check is built from app config, app info and stored preferences on each
     * injection.
     */
    @Provides
    fun provideCheckCompatibilityUseCase(
        appConfigUseCase: AppConfigUseCase,
        appInfo: AppInfo,
        preferencesRepository: PreferencesRepository,
    ): CheckCompatibilityUseCase = CheckCompatibilityUseCaseImpl(appConfigUseCase, appInfo, preferencesRepository)

    /**
     * Work manager's configuration, so that its workers (the offline sync) are made by the app's factory.
     */
    @Provides
    @Singleton
    fun providesWorkManagerConfiguration(workerFactory: AppWorkerFactory): androidx.work.Configuration =
        androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build()

    /**
     * The first argument is !appInfo.isTest: a test build (isTest true) gets false, a release
     * build gets true.
     */
    @Provides
    fun enablePushServiceOnStartupHelper(
        appInfo: AppInfo,
        optimizelyService: OptimizelyService,
        signInProvider: SignInProvider,
    ): PushServiceInitializeHelper = DefaultPushServiceInitializeHelper(!appInfo.isTest, signInProvider, optimizelyService)

    /**
     * Built on each injection from app config, app info and Firebase Remote Config.
     */
    @Provides
    fun provideForceUpdateUseCase(
        appConfigUseCase: AppConfigUseCase,
        appInfo: AppInfo,
        firebaseRemoteConfig: FirebaseRemoteConfig,
    ): ForceUpdateUseCase = ForceUpdateUseCaseImpl(appConfigUseCase, appInfo, firebaseRemoteConfig)

    /**
     * Built on each injection; CurrentTime supplies the clock the refresh rule reads.
     */
    @Provides
    fun provideRefreshUseCase(currentTime: CurrentTime, appConfigUseCase: AppConfigUseCase): RefreshUseCase =
        RefreshUseCaseImpl(currentTime, appConfigUseCase)

    /**
     * Unscoped, so each injection gets a new GlideImageLoader on the graph's Context.
     */
    @Provides
    fun provideImageLoader(context: Context): ImageLoader = GlideImageLoader(context)
}
