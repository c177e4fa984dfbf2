/*
 * Declares the singleton dependency graph that the features' components build on. Factory.create
 * takes the objects the graph cannot make itself, the five listed modules supply the rest, and the
 * properties expose what other components may read. An activity reaches it through
 * provideCoreComponent, which casts the Application to CoreComponentProvider, so the application
 * class must implement that interface or the cast throws ClassCastException. Singleton-scoped
 * bindings are built once and shared by every reader; unscoped ones are built again on each
 * property read.
 */
package uk.co.quarator.chrysalis.core.di

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.PushServiceInitializeHelper
import uk.co.quarator.analytics.push_notifications.analytics.Analytics
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository
import uk.co.quarator.analytics.sign_in.DeviceIdProvider
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.android.optimizely.OptimizelyProjectProvider
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.cookies.CookieService
import uk.co.quarator.chrysalis.core.feature.AppInitialiser
import uk.co.quarator.chrysalis.core.di.modules.CoreModule
import uk.co.quarator.chrysalis.core.di.modules.NavigatorModule
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase
import uk.co.quarator.chrysalis.core.service.ArticlePagerService
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.util.TextResourceResolver
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler
import uk.co.quarator.analytics.telemetry.service.MonitoringService
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link
import uk.co.quarator.nswapps.corearch.DispatcherProvider
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeatActions
import uk.co.quarator.nswapps.corearch.utils.CurrentTime
import uk.co.quarator.nswapps.gama.GamaFeatureInterface
import uk.co.quarator.nswapps.imageloading.ImageLoader
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.di.PluginBaseModule
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The app-wide graph of the chrysalis line: what the features' own components take from it.
 * [DaggerCoreComponent] is its generated implementation.
 */
@Singleton
@Component(
    modules = [
        CoreModule::class,
        PreferencesModule::class,
        NavigatorModule::class,
        SegmentationModule::class,
        PluginBaseModule::class,
    ],
)
/**
 * Each property is a provision method, and a component that depends on this one can inject only
 * what is listed here; a binding a feature needs must be added as a property as well as provided
 * by a module.
 */
interface CoreComponent {
    /**
     * Not built by any module: this is the instance passed to Factory.create.
     */
    val appInfo: AppInfo
    val chartBeat: ChartBeat
    val scheduler: OfflineSyncJobScheduler
    /**
     * PreferencesModule binds this to SharedPreferencesRepository, over the default
     * SharedPreferences file.
     */
    val preferences: PreferencesRepository
    /**
     * The same singleton object as navigator below, because NavigatorModule returns the
     * BaseNavigator as the Navigator.
     */
    val baseNavigator: BaseNavigator<Link>
    val navigator: Navigator<Link>
    /**
     * Singleton from CoreModule: GooglePlayCoreRatingPromptService over the Play review manager
     * and the stored prompt state.
     */
    val ratingPromptService: RatingPromptService
    val userInteractionStatisticsProvider: UserInteractionStatisticsProvider
    /**
     * Keys differ only by the type argument, so the UIDestination navigators are a separate
     * singleton from the Link ones.
     */
    val baseUINavigator: BaseNavigator<UIDestination>
    val uiNavigator: Navigator<UIDestination>
    /**
     * Singleton WSUEditionStateHolderImpl from CoreModule, over the editions config service and
     * the current selection use case.
     */
    val wsuEditionStateHolder: WSUEditionStateHolder
    val plugins: Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>
    val pushService: PushService
    /**
     * The androidx.work configuration that CoreModule builds with AppWorkerFactory; a different
     * key from the android.content.res.Configuration bound in Factory.create.
     */
    val workConfiguration: androidx.work.Configuration
    val avStatisticsFactory: AVStatisticsProviderFactory
    val dispatcherProvider: DispatcherProvider
    /**
     * The Context passed to Factory.create, a separate binding from the Application.
     */
    val context: Context
    val optimizelyService: OptimizelyService
    val currentTime: CurrentTime
    /**
     * CoreModule matches appInfo.telemetryAppEdition against the enum names ignoring case, so an
     * edition of "cymru" gives Cymru and a name no entry has gives Uk.
     */
    val appFlavour: AppFlavour
    val imageLoader: ImageLoader
    val resourceResolver: TextResourceResolver
    val deepLinkResolverUrlProvider: DeepLinkResolverUrlProvider
    val rxJavaScheduler: RxJavaScheduler
    /**
     * Unscoped in CoreModule, so each read builds a new RefreshUseCaseImpl; the same holds for
     * forceUpdateUseCase.
     */
    val refreshUseCase: RefreshUseCase
    val forceUpdateUseCase: ForceUpdateUseCase
    val okHttpClient: OkHttpClient
    val trackingService: TrackingService
    val fetchBusinessResponseUseCase: FetchBusinessResponseUseCase
    val fetchRubikContentUseCase: FetchRubikContentUseCase
    /**
     * Unscoped; CoreModule builds it with !appInfo.isTest as its first argument.
     */
    val pushServiceInitializeHelper: PushServiceInitializeHelper
    /**
     * The instance passed to Factory.create.
     */
    val signInProvider: SignInProvider
    val appConfigUseCase: AppConfigUseCase
    val articlePagerService: ArticlePagerService
    val monitoringService: MonitoringService
    val pushAnalytics: Analytics
    val smpAgentConfig: SmpAgentConfig
    /**
     * Singleton built by CoreModule from the Echo client and the AppFlavour.
     */
    val cookieService: CookieService
    val notificationSubscriptionRepository: NotificationSubscriptionRepository
    val appInitialiser: AppInitialiser
    val mediaPlayerFactory: MediaPlayerFactory
    val gamaFeatureInterface: GamaFeatureInterface
    val notificationButtonMapper: NotificationButtonMapper
    val chartBeatActions: ChartBeatActions

    /**
     * Dagger implements this factory; calling create is the only way to build the component.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            @BindsInstance context: Context,
            @BindsInstance config: Configuration,
            @BindsInstance appInfo: AppInfo,
            @BindsInstance optimizelyProjectProvider: OptimizelyProjectProvider,
            @BindsInstance deviceIdProvider: DeviceIdProvider,
            @BindsInstance signInProvider: SignInProvider,
            @BindsInstance rxJavaScheduler: RxJavaScheduler,
        ): CoreComponent
    }
}
