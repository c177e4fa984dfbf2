/*
 * Builds the application's core object graph. A factory checks eight creation arguments for null
 * and constructs the component. The constructor stores five of them and runs four init steps that
 * assign Provider fields in dependency order. Providers wrapped in DoubleCheck or SingleCheck keep
 * one instance per component, while most others run their module or constructor again on every
 * get. Interface getters take one of two paths: some return the instance held by a memoized
 * provider, and others assemble a new object on each call through helper methods, such as OkHttp
 * clients, preference repositories and config use cases. A delegate provider breaks the cycle
 * between the container cell plugin and the plugin map that contains it.
 */
package uk.co.quarator.chrysalis.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.work.WorkManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.optimizely.ab.android.datafile_handler.DefaultDatafileHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.io.File;
import java.util.Map;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.echo.EchoCreator;
import uk.co.quarator.analytics.push_notifications.PushNotificationsPreferencesInterface;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.analytics.push_notifications.PushServiceInitializeHelper;
import uk.co.quarator.analytics.push_notifications.analytics.Analytics;
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository;
import uk.co.quarator.analytics.push_notifications.notificationsettings.di.PushNotificationsModule_ProvidesDefaultNotificationTagSubscriptionsProviderFactory;
import uk.co.quarator.analytics.push_notifications.notificationsettings.di.PushNotificationsModule_ProvidesNotificationSubscriptionRepositoryFactory;
import uk.co.quarator.analytics.push_notifications.notificationsettings.di.PushNotificationsModule_ProvidesNotificationTagsSubscriptionManagerFactory;
import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider;
import uk.co.quarator.analytics.sign_in.DeviceIdProvider;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.android.error.data.ErrorHandler;
import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.android.media.player.SMPAgentConfiguration;
import uk.co.quarator.android.optimizely.OptimizelyProjectProvider;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.authtoolkit.notifications.DefaultNotificationTagSubscriptionsProvider;
import uk.co.quarator.authtoolkit.notifications.NotificationTagsSubscriptionManager;
import uk.co.quarator.chrysalis.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.ablinteractor.repository.LocalRepository;
import uk.co.quarator.chrysalis.ablinteractor.repository.RemoteRepository;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate_Factory;
import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.di.modules.ChartBeatModule_ProvideChartBeatAFactory;
import uk.co.quarator.chrysalis.core.di.modules.ChartBeatModule_ProvideChartBeatActionsFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_EnablePushServiceOnStartupHelperFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideAppFlavourFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideCheckCompatibilityUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideCookieServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideDispatcherProviderFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideForceUpdateUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideGamaFeatureInterfaceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideImageLoaderFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideNotificationButtonMapperFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidePushNotificationsPreferencesFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidePushServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRatingPromptPreferenceServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRatingPromptServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRefreshUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRemoteConfigFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideRemoteConfigRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideReviewManagerFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideUriEncoderFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideWSUEditionStateHolderFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideWSUEditionsConfigServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideWorkManagerFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesCurrentTimeFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesDeeplinkResolverFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesResourceResolverFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesStringResolverFactory;
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesWorkManagerConfigurationFactory;
import uk.co.quarator.chrysalis.core.di.modules.EchoModule_ProvideAuthToolkitEchoFactory;
import uk.co.quarator.chrysalis.core.di.modules.EchoModule_ProvideEchoCreatorFactory;
import uk.co.quarator.chrysalis.core.di.modules.EchoModule_ProvideEchoFactory;
import uk.co.quarator.chrysalis.core.di.modules.EchoModule_ProvideEchoProducerFactory;
import uk.co.quarator.chrysalis.core.di.modules.NavigatorModule_ProvideBaseNavigatorFactory;
import uk.co.quarator.chrysalis.core.di.modules.NavigatorModule_ProvideNavigatorFactory;
import uk.co.quarator.chrysalis.core.di.modules.NavigatorModule_ProvideSystemUIBaseNavigatorFactory;
import uk.co.quarator.chrysalis.core.di.modules.NavigatorModule_ProvideSystemUINavigatorFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideBBCHttpClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideConnectivityManagerFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideNetworkManager$core_releaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideNetworkReachabilityFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideNoCacheTelemetryClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvideTelemetryInterceptorFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesCacheFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesCacheFileFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesConnectionPoolFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesE2ETestNetworkInterceptorFactory;
import uk.co.quarator.chrysalis.core.di.modules.NetworkModule_ProvidesNoCacheClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.NoOpPushAdapter;
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule_ProvidePreferencesRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule_ProvideSharedPreferencesFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_ProvideMediaPlayerFactoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_ProvideSMPAgentConfigFactory;
import uk.co.quarator.chrysalis.core.di.modules.SMPModule_ProvideSMPAgentConfigurationFactory;
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule_ProvideSegmentationRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule_ProvideUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.SegmentationModule_ProvidesSegmentationDeserialiserFactory;
import uk.co.quarator.chrysalis.core.di.modules.ServicesModule_ProvideAppErrorHandlerFactory;
import uk.co.quarator.chrysalis.core.di.modules.ServicesModule_ProvideArticlePagerServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.ServicesModule_ProvideStandardResponseMapperFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideAVStatisticsProviderFactoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideAnalyticsServicesFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideDefaultDatafileHandlerFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideDeviceResolverFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideInteractionsStatsInterfaceFactory;
import uk.co.quarator.chrysalis.core.di.modules.StatisticsModule_ProvideOptimizelyServiceFactory;
import uk.co.quarator.chrysalis.core.di.modules.TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideABLBusinessResponseInteractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideAblConfigUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideAssetRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideLocalRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.interactors.AblInteractorModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.feature.AppInitialiser;
import uk.co.quarator.chrysalis.core.feature.AppInitialiser_Factory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase_Factory;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase_Factory;
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.network.ForceCacheInterceptor;
import uk.co.quarator.chrysalis.core.network.ForceCacheInterceptor_Factory;
import uk.co.quarator.chrysalis.core.network.RequestHeaderInterceptor;
import uk.co.quarator.chrysalis.core.network.RequestHeaderInterceptor_Factory;
import uk.co.quarator.chrysalis.core.network.ResponseHeaderInterceptor;
import uk.co.quarator.chrysalis.core.network.ResponseHeaderInterceptor_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.network.UserAgentInterceptor;
import uk.co.quarator.chrysalis.core.network.UserAgentInterceptor_Factory;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtils;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM;
import uk.co.quarator.chrysalis.core.network.utils.NetworkUtilsM_Factory;
import uk.co.quarator.chrysalis.core.push.SharedPreferencesConfigurationStore;
import uk.co.quarator.chrysalis.core.push.SharedPreferencesConfigurationStore_Factory;
import uk.co.quarator.chrysalis.core.push.channels.NotificationChannelProvider;
import uk.co.quarator.chrysalis.core.push.channels.NotificationChannelProvider_Factory;
import uk.co.quarator.chrysalis.core.push.credentials.AirshipCredentialsFactory;
import uk.co.quarator.chrysalis.core.push.credentials.AirshipCredentialsFactory_Factory;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptPreferenceService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AblConfigInteractor;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AblConfigInteractor_Factory;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.ForceUpdateUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.segmentation.SegmentationUseCase;
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl;
import uk.co.quarator.chrysalis.core.segmentation.data.SegmentationUseCaseImpl_Factory;
import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository_Factory;
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper;
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper_Factory;
import uk.co.quarator.chrysalis.core.util.TextResourceResolver;
import uk.co.quarator.chrysalis.core.util.URIEncoder;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory;
import uk.co.quarator.chrysalis.core.worker.AppWorkerFactory_Factory;
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionCurrentSelectionUseCase;
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionCurrentSelectionUseCase_Factory;
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler_Factory;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.news.wsu.editionsconfig.WSUEditionsConfigService;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;
import uk.co.quarator.nswapps.ablmodel.mappings.schema2business.StandardResponseMapper;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeatActions;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.gama.GamaFeatureInterface;
import uk.co.quarator.nswapps.imageloading.ImageLoader;
import uk.co.quarator.nswapps.network.reachability.NetworkReachability;
import uk.co.quarator.nswapps.networkinterceptor.E2ETestNetworkInterceptor;
import uk.co.quarator.nswapps.platformutils.DeviceResolver;
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.nswapps.remoteconfig.news.GetAppConfigUseCase;
import uk.co.quarator.nswapps.remoteconfig.news.GetAppConfigUseCase_Factory;
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository;
import uk.co.quarator.nswapps.telemetry.aws.network.MonitoringRepository;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.rubik.byline.contributorbylinecontainer.legacy.ContributorBylineContainerCellPlugin;
import uk.co.quarator.rubik.byline.contributorbylinecontainer.legacy.ContributorBylineContainerCellPlugin_Factory;
import uk.co.quarator.rubik.collectionheader.legacy.CollectionHeaderCellPlugin;
import uk.co.quarator.rubik.collectionheader.legacy.CollectionHeaderCellPlugin_Factory;
import uk.co.quarator.rubik.container.legacy.ContainerPlugin;
import uk.co.quarator.rubik.container.legacy.ContainerPlugin_Factory;
import uk.co.quarator.rubik.content.BylineContributors;
import uk.co.quarator.rubik.content.CollectionHeader;
import uk.co.quarator.rubik.content.Container;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.content.Copyright;
import uk.co.quarator.rubik.content.Divider;
import uk.co.quarator.rubik.content.HeadlineNew;
import uk.co.quarator.rubik.content.ImageWithRichText;
import uk.co.quarator.rubik.content.TopicButton;
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo;
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo;
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalTextOnlyPromo;
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo;
import uk.co.quarator.rubik.content.span.Text;
import uk.co.quarator.rubik.content.topic.BillboardTopicPromo;
import uk.co.quarator.rubik.content.topic.BillboardTopicPromoNews;
import uk.co.quarator.rubik.copyright.legacy.CopyrightCellPlugin_Factory;
import uk.co.quarator.rubik.divider.legacy.DividerCellPlugin;
import uk.co.quarator.rubik.divider.legacy.DividerCellPlugin_Factory;
import uk.co.quarator.rubik.headline_new.legacy.HeadlineNewCellPlugin;
import uk.co.quarator.rubik.headline_new.legacy.HeadlineNewCellPlugin_Factory;
import uk.co.quarator.rubik.hierarchicalcollection.HierarchicalCollectionCellPlugin;
import uk.co.quarator.rubik.hierarchicalcollection.HierarchicalCollectionCellPlugin_Factory;
import uk.co.quarator.rubik.image_new.legacy.ImageCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.di.PluginBaseModule_ProvideDimenResolverFactory;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.plugin.ui.StringResolver;
import uk.co.quarator.rubik.richtext.legacy.RichTextCellPlugin;
import uk.co.quarator.rubik.richtext.legacy.RichTextCellPlugin_Factory;
import uk.co.quarator.rubik.topic.legacy.TopicPromoCellPlugin;
import uk.co.quarator.rubik.topic.legacy.TopicPromoCellPlugin_Factory;
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellPlugin;
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellPlugin_Factory;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCoreComponent {
  // Returns a new, stateless factory on each call. Components built through any factory share
  // nothing with each other. Two create calls give two graphs, each with its own memoized Cache,
  // SharedPreferences, push service and every other DoubleCheck-held object.
  public static CoreComponent.Factory factory() {
    return new CoreComponentFactoryImpl();
  }

  public static final class CoreComponentFactoryImpl implements CoreComponent.Factory {
    @Override
    public CoreComponent create(Application application, Context context, Configuration config,
        AppInfo appInfo, OptimizelyProjectProvider optimizelyProjectProvider,
        DeviceIdProvider deviceIdProvider, SignInProvider signInProvider,
        RxJavaScheduler rxJavaScheduler) {
      // Every argument is checked before construction, in parameter order. The first null aborts
      // creation with a NullPointerException before any provider is wired, instead of surfacing
      // later inside some get call.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(appInfo);
      Preconditions.checkNotNull(optimizelyProjectProvider);
      Preconditions.checkNotNull(deviceIdProvider);
      Preconditions.checkNotNull(signInProvider);
      Preconditions.checkNotNull(rxJavaScheduler);
      return new CoreComponentImpl(application, context, config, appInfo, optimizelyProjectProvider, deviceIdProvider, signInProvider, rxJavaScheduler);
    }
  }

  // Getters here follow two patterns: returning a memoized provider's instance, or building a
  // fresh object from helper methods on each call. Both patterns call the same module factory
  // classes. A change to a module method's parameters therefore has to be made both in the create
  // wiring of the init steps and in the matching helper method.
  public static final class CoreComponentImpl implements CoreComponent {
    public final CoreComponentImpl coreComponent = this;

    /**
     * Five creation arguments are kept as plain fields because getters and helper methods read
     * them directly on every call. context, appInfo, signInProvider and rxJavaScheduler are also
     * wrapped in InstanceFactory providers for the wired graph; config is only ever returned by
     * getConfiguration.
     */
    public final Context context;

    public final Configuration config;

    public final AppInfo appInfo;

    public final SignInProvider signInProvider;

    public final RxJavaScheduler rxJavaScheduler;

    /**
     * Each Provider field is null until the init steps run, and each is assigned exactly once
     * there. Fields wrapped with DoubleCheck.provider or SingleCheck.provider memoize their first
     * result. The others run their factory again on every get, so each get on
     * providesClientProvider, for example, goes through providesClient again.
     */
    public Provider<ChartBeatActions> chartBeatActionsProvider;

    public Provider<ChartBeat> bindChartBeatProvider;

    public Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    public Provider<DarkModePreferenceMapper> darkModePreferenceMapperProvider;

    public Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

    public Provider<PreferencesRepository> providePreferencesRepositoryProvider;

    public Provider<Application> applicationProvider;

    public Provider<AppFlavour> provideAppFlavourProvider;

    public Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

    public Provider<EchoCreator> provideEchoCreatorProvider;

    public Provider<AuthToolkitEchoProvider> authToolkitEchoProvider;

    public Provider<Echo> provideEchoProvider;

    public Provider<TrackingService> provideAnalyticsServicesProvider;

    public Provider<File> providesCacheFileProvider;

    public Provider<Cache> providesCacheProvider;

    public Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    public Provider<ConnectivityManager> provideConnectivityManagerProvider;

    public Provider<NetworkUtilsM> networkUtilsMProvider;

    public Provider<NetworkUtils> provideNetworkManager$core_releaseProvider;

    public Provider<ForceCacheInterceptor> forceCacheInterceptorProvider;

    public Provider<E2ETestNetworkInterceptor> providesE2ETestNetworkInterceptorProvider;

    public Provider<OkHttpClient> providesNoCacheClientProvider;

    public Provider<MonitoringRepository> provideMonitoringRepository$core_releaseProvider;

    public Provider<Interceptor> provideTelemetryInterceptorProvider;

    public Provider<MonitoringService> provideMonitoringService$core_releaseProvider;

    public Provider<OkHttpClient> providesClientProvider;

    public Provider<Repository<String, FetchOptions, SegmentResponse>> provideSegmentationRepositoryProvider;

    public Provider<SegmentationUseCaseImpl> segmentationUseCaseImplProvider;

    public Provider<SegmentationUseCase> provideUseCaseProvider;

    public Provider<OptimizelyProjectProvider> provideOptimizelyProjectProvider;

    public Provider<DefaultDatafileHandler> provideDefaultDatafileHandlerProvider;

    public Provider<DeviceResolver> provideDeviceResolverProvider;

    public Provider<OptimizelyService> provideOptimizelyServiceProvider;

    public Provider<ForceUpdateUseCase> provideForceUpdateUseCaseProvider;

    public Provider<RxJavaScheduler> bindRxJavaSchedulerProvider;

    public Provider<AppInitialiser> appInitialiserProvider;

    public Provider<NetworkReachability> provideNetworkReachabilityProvider;

    public Provider<ErrorHandler> provideAppErrorHandlerProvider;

    public Provider<AblConfigInteractor> ablConfigInteractorProvider;

    public Provider<ABLConfigUseCase> provideAblConfigUseCaseProvider;

    public Provider<Repository<String, FetchOptions, StandardResponseModel>> provideNetworkRepositoryProvider;

    public Provider<StandardResponseMapper> provideStandardResponseMapperProvider;

    public Provider<RemoteRepository> provideRemoteRepositoryProvider;

    public Provider<Repository<String, NoOptions, StandardResponseModel>> provideAssetRepositoryProvider;

    public Provider<LocalRepository> provideLocalRepositoryProvider;

    public Provider<FetchBusinessResponseUseCase> provideABLBusinessResponseInteractorProvider;

    public Provider<GetEndpointUseCase> getEndpointUseCaseProvider;

    public Provider<AppInfo> appInfoProvider;

    public Provider<CheckCompatibilityUseCase> provideCheckCompatibilityUseCaseProvider;

    public Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider;

    public Provider<SignInProvider> signInProviderProvider;

    public Provider<AppWorkerFactory> appWorkerFactoryProvider;

    public Provider<Context> contextProvider;

    /**
     * Written fully qualified because the imported Configuration is
     * android.content.res.Configuration, the type of the config field. This field holds the
     * WorkManager configuration built around appWorkerFactoryProvider.
     */
    public Provider<androidx.work.Configuration> providesWorkManagerConfigurationProvider;

    public Provider<ChartBeatDelegate> chartBeatDelegateProvider;

    public Provider<NotificationChannelProvider> notificationChannelProvider;

    public Provider<AirshipCredentialsFactory> airshipCredentialsFactoryProvider;

    public Provider<WorkManager> provideWorkManagerProvider;

    public Provider<SharedPreferencesConfigurationStore> sharedPreferencesConfigurationStoreProvider;

    public Provider<PushService> providePushServiceProvider;

    public Provider<DimensionResolver> provideDimenResolverProvider;

    public Provider<RichTextCellPlugin> richTextCellPluginProvider;

    public Provider<HeadlineNewCellPlugin> headlineNewCellPluginProvider;

    public Provider<DividerCellPlugin> dividerCellPluginProvider;

    public Provider<HierarchicalCollectionCellPlugin> hierarchicalCollectionCellPluginProvider;

    public Provider<ContainerPlugin> containerPluginProvider;

    public Provider<TopicPromoCellPlugin> topicPromoCellPluginProvider;

    public Provider<CollectionHeaderCellPlugin> collectionHeaderCellPluginProvider;

    public Provider<TopicButtonCellPlugin> topicButtonCellPluginProvider;

    public Provider<ContributorBylineContainerCellPlugin> contributorBylineContainerCellPluginProvider;

    /**
     * Holds the MapProviderFactory returned by createCellPluginMap as a raw Provider. Its only
     * reader is the ContainerPlugin_Factory.create call in initCellPluginsAndPush, which receives
     * a map of plugin providers, not of built plugins.
     */
    public Provider cellPluginMapFactoryProvider;

    public Provider<CookieService> provideCookieServiceProvider;

    public Provider<RatingPromptPreferenceService> ratingPromptPreferenceServiceProvider;

    public Provider<ReviewManager> provideReviewManagerProvider;

    public Provider<RatingPromptService> ratingPromptServiceProvider;

    public Provider<BaseNavigator<Link>> provideBaseNavigatorProvider;

    public Provider<BaseNavigator<UIDestination>> provideSystemUIBaseNavigatorProvider;

    public Provider<ArticlePagerService> provideArticlePagerServiceProvider;

    public Provider<GamaFeatureInterface> provideGamaFeatureInterfaceProvider;

    public Provider<WSUEditionsConfigService> provideWSUEditionsConfigServiceProvider;

    public Provider<WSUEditionCurrentSelectionUseCase> wsuEditionCurrentSelectionUseCaseProvider;

    public Provider<WSUEditionStateHolder> provideWSUEditionStateHolderProvider;

    /**
     * Construction only wires providers. The init steps create factories, DoubleCheck and
     * SingleCheck wrappers and one DelegateFactory, and none of them calls get, so no service,
     * client or preference store exists until a getter or provider asks for it.
     */
    public CoreComponentImpl(Application application, Context contextParam,
        Configuration configParam, AppInfo appInfoParam, OptimizelyProjectProvider optimizelyProjectProviderParam,
        DeviceIdProvider deviceIdProviderParam, SignInProvider signInProviderParam,
        RxJavaScheduler rxJavaSchedulerParam) {
      this.context = contextParam;
      this.config = configParam;
      this.appInfo = appInfoParam;
      this.signInProvider = signInProviderParam;
      this.rxJavaScheduler = rxJavaSchedulerParam;
      // The four init steps must run in this order, because later steps pass fields assigned by
      // earlier ones into create calls. For example, initDataServices reads networkUtilsMProvider,
      // and initNavigationAndWsu reads ratingPromptPreferenceServiceProvider. A factory keeps
      // whatever reference it is given, so a reordered step would capture null and fail only when
      // its object is first requested.
      initCoreServices(application, contextParam, configParam, appInfoParam, optimizelyProjectProviderParam, deviceIdProviderParam, signInProviderParam, rxJavaSchedulerParam);
      initDataServices(application, contextParam, configParam, appInfoParam, optimizelyProjectProviderParam, deviceIdProviderParam, signInProviderParam, rxJavaSchedulerParam);
      initCellPluginsAndPush(application, contextParam, configParam, appInfoParam, optimizelyProjectProviderParam, deviceIdProviderParam, signInProviderParam, rxJavaSchedulerParam);
      initNavigationAndWsu(application, contextParam, configParam, appInfoParam, optimizelyProjectProviderParam, deviceIdProviderParam, signInProviderParam, rxJavaSchedulerParam);
    }

    /**
     * Builds a new mapper from the stored context on every call. Its only caller is
     * createSharedPreferencesRepository, so each repository gets its own mapper.
     */
    public DarkModePreferenceMapper createDarkModePreferenceMapper() {
      return new DarkModePreferenceMapper(context);
    }

    /**
     * Builds a new repository on every call, but each one wraps the SharedPreferences memoized by
     * provideSharedPreferencesProvider. Two calls to getPreferences yield two repository objects
     * and two mappers, over a single SharedPreferences instance.
     */
    public SharedPreferencesRepository createSharedPreferencesRepository() {
      return new SharedPreferencesRepository(context, provideSharedPreferencesProvider.get(), createDarkModePreferenceMapper(), appInfo);
    }

    @Override
    public AppInfo getAppInfo() {
      return appInfo;
    }

    @Override
    public ChartBeat getChartBeat() {
      return bindChartBeatProvider.get();
    }

    /**
     * Both the scheduler and the WorkManager it is built from are memoized. The instance returned
     * here is the one appInitialiserProvider receives through the same provider.
     */
    @Override
    public OfflineSyncJobScheduler getScheduler() {
      return offlineSyncJobSchedulerProvider.get();
    }

    @Override
    public Configuration getConfiguration() {
      return config;
    }

    /**
     * Nothing is memoized on this path. Each call goes through createSharedPreferencesRepository,
     * so getPushNotificationPreferences, getMonitoringService and segmentationUseCaseImpl each
     * receive a separate repository object every time they run.
     */
    @Override
    public PreferencesRepository getPreferences() {
      return PreferencesModule_ProvidePreferencesRepositoryFactory.providePreferencesRepository(createSharedPreferencesRepository());
    }

    public SMPAgentConfiguration smpAgentConfiguration() {
      return SMPModule_ProvideSMPAgentConfigurationFactory.provideSMPAgentConfiguration(appInfo);
    }

    /**
     * Builds a new SMPAgentConfiguration from appInfo on each call. The echo provider passed in is
     * the single AuthToolkitEchoProvider memoized by authToolkitEchoProvider, the same one
     * createEcho and provideEchoProvider start from.
     */
    @Override
    public MediaPlayerFactory getMediaPlayerFactory() {
      return SMPModule_ProvideMediaPlayerFactoryFactory.provideMediaPlayerFactory(smpAgentConfiguration(), authToolkitEchoProvider.get(), context);
    }

    /**
     * Each call wraps the memoized RemoteConfigRepository in a new GetAppConfigUseCase. The many
     * use cases built per call below are therefore different objects, but all of them read the
     * repository that getRemoteConfigRepository returns.
     */
    public GetAppConfigUseCase createAppConfigUseCase() {
      return new GetAppConfigUseCase(remoteConfigRepositoryProvider.get());
    }

    @Override
    public RemoteConfigRepository getRemoteConfigRepository() {
      return remoteConfigRepositoryProvider.get();
    }

    @Override
    public BaseNavigator<Link> getBaseNavigator() {
      return provideBaseNavigatorProvider.get();
    }

    /**
     * Each call hands provideNavigator the same memoized BaseNavigator<Link> that getBaseNavigator
     * returns. getUiNavigator does the same with the separately memoized
     * BaseNavigator<UIDestination>.
     */
    @Override
    public Navigator<Link> getNavigator() {
      return NavigatorModule_ProvideNavigatorFactory.provideNavigator(provideBaseNavigatorProvider.get());
    }

    @Override
    public CookieService getCookieService() {
      return provideCookieServiceProvider.get();
    }

    @Override
    public GamaFeatureInterface getGamaFeatureInterface() {
      return provideGamaFeatureInterfaceProvider.get();
    }

    @Override
    public RatingPromptService getRatingPromptService() {
      return ratingPromptServiceProvider.get();
    }

    /**
     * Each call runs createEcho, which calls provideEcho again on the shared
     * AuthToolkitEchoProvider before the statistics module receives the result.
     * getAvStatisticsFactory takes the same route.
     */
    @Override
    public UserInteractionStatisticsProvider getUserInteractionStatisticsProvider() {
      return StatisticsModule_ProvideInteractionsStatsInterfaceFactory.provideInteractionsStatsInterface(createEcho());
    }

    @Override
    public BaseNavigator<UIDestination> getBaseUINavigator() {
      return provideSystemUIBaseNavigatorProvider.get();
    }

    @Override
    public Navigator<UIDestination> getUiNavigator() {
      return NavigatorModule_ProvideSystemUINavigatorFactory.provideSystemUINavigator(provideSystemUIBaseNavigatorProvider.get());
    }

    @Override
    public WSUEditionStateHolder getWsuEditionStateHolder() {
      return provideWSUEditionStateHolderProvider.get();
    }

    /**
     * Builds a new 15-entry map on every call. Values are providers, so a plugin is created only
     * when a caller invokes get on an entry, and none of these providers is wrapped in DoubleCheck
     * or SingleCheck. The four hierarchical collection keys share one provider and both billboard
     * topic keys share another; looking up HierarchicalCollectionGridPromo.class yields
     * hierarchicalCollectionCellPluginProvider. The Container entry goes through the
     * DelegateFactory. These entries must stay in step with createCellPluginMap.
     */
    @Override
    public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> getPlugins() {
      return MapBuilder.<Class<? extends Content>, javax.inject.Provider<CellPlugin>>newMapBuilder(15).put(Copyright.class, (Provider) CopyrightCellPlugin_Factory.create()).put(Text.class, (Provider) richTextCellPluginProvider).put(HeadlineNew.class, (Provider) headlineNewCellPluginProvider).put(ImageWithRichText.class, (Provider) ImageCellPlugin_Factory.create()).put(Divider.class, (Provider) dividerCellPluginProvider).put(HierarchicalCollectionLargePromo.class, (Provider) hierarchicalCollectionCellPluginProvider).put(HierarchicalCollectionHorizontalPromo.class, (Provider) hierarchicalCollectionCellPluginProvider).put(HierarchicalCollectionGridPromo.class, (Provider) hierarchicalCollectionCellPluginProvider).put(HierarchicalCollectionHorizontalTextOnlyPromo.class, (Provider) hierarchicalCollectionCellPluginProvider).put(Container.class, (Provider) containerPluginProvider).put(BillboardTopicPromo.class, (Provider) topicPromoCellPluginProvider).put(BillboardTopicPromoNews.class, (Provider) topicPromoCellPluginProvider).put(CollectionHeader.class, (Provider) collectionHeaderCellPluginProvider).put(TopicButton.class, (Provider) topicButtonCellPluginProvider).put(BylineContributors.class, (Provider) contributorBylineContainerCellPluginProvider).build();
    }

    /**
     * Memoized, so this instance is also the one getNotificationSubscriptionRepository passes into
     * each repository it builds.
     */
    @Override
    public PushService getPushService() {
      return providePushServiceProvider.get();
    }

    /**
     * Memoized configuration built around the AppWorkerFactory from appWorkerFactoryProvider. That
     * factory is memoized with SingleCheck and is created from the business-response interactor,
     * feed-URL use case and app flavour providers wired in initCellPluginsAndPush.
     */
    @Override
    public androidx.work.Configuration getWorkConfiguration() {
      return providesWorkManagerConfigurationProvider.get();
    }

    @Override
    public AVStatisticsProviderFactory getAvStatisticsFactory() {
      return StatisticsModule_ProvideAVStatisticsProviderFactoryFactory.provideAVStatisticsProviderFactory(createEcho());
    }

    /**
     * Assembled on each call from a new config use case, appInfo and provideRemoteConfig. The app
     * initialiser does not use this method: it takes provideForceUpdateUseCaseProvider, which is
     * wired from the same module factory.
     */
    @Override
    public ForceUpdateUseCase getForceUpdateUseCase() {
      return CoreModule_ProvideForceUpdateUseCaseFactory.provideForceUpdateUseCase(createAppConfigUseCase(), appInfo, CoreModule_ProvideRemoteConfigFactory.provideRemoteConfig());
    }

    /**
     * Calls the module directly and reads no component state. The same binding, through
     * CoreModule_ProvideDispatcherProviderFactory, is given to the Optimizely service and to each
     * notification subscription repository.
     */
    @Override
    public DispatcherProvider getDispatcherProvider() {
      return CoreModule_ProvideDispatcherProviderFactory.provideDispatcherProvider();
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public AppInitialiser getAppInitialiser() {
      return appInitialiserProvider.get();
    }

    @Override
    public OptimizelyService getOptimizelyService() {
      return provideOptimizelyServiceProvider.get();
    }

    /**
     * Memoized. provideOptimizelyServiceProvider is wired with this same provider, so the
     * Optimizely service and this getter see one DefaultDatafileHandler instance.
     */
    @Override
    public DefaultDatafileHandler getDatafileHandler() {
      return provideDefaultDatafileHandlerProvider.get();
    }

    @Override
    public CurrentTime getCurrentTime() {
      return CoreModule_ProvidesCurrentTimeFactory.providesCurrentTime();
    }

    @Override
    public E2ETestNetworkInterceptor getE2eTestNetworkInterceptor() {
      return providesE2ETestNetworkInterceptorProvider.get();
    }

    @Override
    public AppFlavour getAppFlavour() {
      return provideAppFlavourProvider.get();
    }

    /**
     * Assembles a new repository on every call from six parts: a tag subscription manager and a
     * default-tags provider, each over its own newly wrapped client; push preferences over a fresh
     * preferences repository; a new config use case; the memoized push service; and the dispatcher
     * provider. One call therefore runs getOkHttpClient twice, and each of those runs also builds
     * a no-cache client for its monitoring repository.
     */
    @Override
    public NotificationSubscriptionRepository getNotificationSubscriptionRepository() {
      return PushNotificationsModule_ProvidesNotificationSubscriptionRepositoryFactory.providesNotificationSubscriptionRepository(notificationTagsSubscriptionManager(), defaultNotificationTagSubscriptionsProvider(), getPushNotificationPreferences(), createAppConfigUseCase(), providePushServiceProvider.get(), CoreModule_ProvideDispatcherProviderFactory.provideDispatcherProvider());
    }

    /**
     * This method and the two resolver getters below pass the stored context to their module
     * method on every call. Any sharing between calls is left to the module, not this component.
     */
    @Override
    public ImageLoader getImageLoader() {
      return CoreModule_ProvideImageLoaderFactory.provideImageLoader(context);
    }

    @Override
    public TextResourceResolver getResourceResolver() {
      return CoreModule_ProvidesResourceResolverFactory.providesResourceResolver(context);
    }

    @Override
    public StringResolver getStringResolver() {
      return CoreModule_ProvidesStringResolverFactory.providesStringResolver(context);
    }

    /**
     * Pairs a new config use case with the memoized AppFlavour. Only the flavour is the same
     * object across calls.
     */
    @Override
    public DeepLinkResolverUrlProvider getDeepLinkResolverUrlProvider() {
      return CoreModule_ProvidesDeeplinkResolverFactory.providesDeeplinkResolver(createAppConfigUseCase(), provideAppFlavourProvider.get());
    }

    @Override
    public RxJavaScheduler getRxJavaScheduler() {
      return rxJavaScheduler;
    }

    /**
     * Goes through segmentationUseCaseImpl, which builds a new preferences repository, a
     * segmentation repository over a fresh OkHttpClient, and a new config use case, and then the
     * module wraps the result. The app initialiser instead receives provideUseCaseProvider, which
     * assembles the same parts through providers.
     */
    @Override
    public SegmentationUseCase getSegmentationUseCase() {
      return SegmentationModule_ProvideUseCaseFactory.provideUseCase(segmentationUseCaseImpl());
    }

    /**
     * Both inputs are rebuilt per call: the current-time binding from the module and a new config
     * use case over the shared repository.
     */
    @Override
    public RefreshUseCase getRefreshUseCase() {
      return CoreModule_ProvideRefreshUseCaseFactory.provideRefreshUseCase(CoreModule_ProvidesCurrentTimeFactory.providesCurrentTime(), createAppConfigUseCase());
    }

    @Override
    public OkHttpClient getOkHttpClient() {
      // Each call constructs a new client, with its own connection pool, user-agent, force-cache,
      // header and telemetry interceptors, and a new monitoring service. Only the Cache and the
      // end-to-end test interceptor are single shared instances. The arguments must stay in the
      // order of providesClient's parameters.
      return NetworkModule_ProvidesClientFactory.providesClient(createCache(), NetworkModule_ProvidesConnectionPoolFactory.providesConnectionPool(), userAgentInterceptor(), createForceCacheInterceptor(), new RequestHeaderInterceptor(), new ResponseHeaderInterceptor(), telemetryInterceptor(), providesE2ETestNetworkInterceptorProvider.get());
    }

    @Override
    public TrackingService getTrackingService() {
      return provideAnalyticsServicesProvider.get();
    }

    /**
     * Combines the SingleCheck-memoized ABL config use case with a new remote repository and a new
     * local repository. Across calls, only the config use case and the memoized
     * StandardResponseMapper inside both repositories are shared; the remote side also builds a
     * new OkHttpClient and monitoring service each time.
     */
    @Override
    public FetchBusinessResponseUseCase getFetchBusinessResponseUseCase() {
      return AblInteractorModule_ProvideABLBusinessResponseInteractorFactory.provideABLBusinessResponseInteractor(provideAblConfigUseCaseProvider.get(), remoteRepository(), localRepository());
    }

    /**
     * Builds a new helper on each call from the stored appInfo and signInProvider. Asking for it
     * resolves the memoized Optimizely service, which builds that service on the first request if
     * nothing has yet.
     */
    @Override
    public PushServiceInitializeHelper getPushServiceInitializeHelper() {
      return CoreModule_EnablePushServiceOnStartupHelperFactory.enablePushServiceOnStartupHelper(appInfo, provideOptimizelyServiceProvider.get(), signInProvider);
    }

    @Override
    public NotificationButtonMapper getNotificationButtonMapper() {
      return CoreModule_ProvideNotificationButtonMapperFactory.provideNotificationButtonMapper();
    }

    @Override
    public SignInProvider getSignInProvider() {
      return signInProvider;
    }

    /**
     * Returns a new GetAppConfigUseCase typed as AppConfigUseCase. Callers get a different object
     * each time, all backed by the one RemoteConfigRepository.
     */
    @Override
    public AppConfigUseCase getAppConfigUseCase() {
      return createAppConfigUseCase();
    }

    /**
     * Reads no component state. Whether repeated calls return one instance is decided by
     * provideRemoteConfig, not by this component.
     */
    @Override
    public FirebaseRemoteConfig getRemoteConfig() {
      return CoreModule_ProvideRemoteConfigFactory.provideRemoteConfig();
    }

    @Override
    public ChartBeatActions getChartBeatActions() {
      return chartBeatActionsProvider.get();
    }

    @Override
    public URIEncoder getUriEncoder() {
      return CoreModule_ProvideUriEncoderFactory.provideUriEncoder();
    }

    @Override
    public ArticlePagerService getArticlePagerService() {
      return provideArticlePagerServiceProvider.get();
    }

    /**
     * Builds a monitoring service from a new preferences repository, a new config use case, and
     * the repository from monitoringRepository. That repository gets its own config use case and a
     * fresh no-cache client. One call thus creates two GetAppConfigUseCase objects, both over the
     * single RemoteConfigRepository.
     */
    @Override
    public MonitoringService getMonitoringService() {
      return TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory.provideMonitoringService$core_release(getPreferences(), createAppConfigUseCase(), monitoringRepository(), appInfo);
    }

    /**
     * Worked count for one call: getNoCacheClient builds one no-cache client, and
     * telemetryInterceptor leads to getMonitoringService, whose monitoring repository builds a
     * second. The client handed to provideNoCacheTelemetryClient is the first of the two.
     */
    @Override
    public OkHttpClient getNoCacheTelemetryEnabledClient() {
      return NetworkModule_ProvideNoCacheTelemetryClientFactory.provideNoCacheTelemetryClient(getNoCacheClient(), telemetryInterceptor());
    }

    /**
     * The client is built from the pool returned by providesConnectionPool, a new user-agent
     * interceptor and the single memoized E2ETestNetworkInterceptor. Unlike getOkHttpClient, it is
     * given no Cache, no force-cache interceptor, no header interceptors and no telemetry
     * interceptor.
     */
    @Override
    public OkHttpClient getNoCacheClient() {
      return NetworkModule_ProvidesNoCacheClientFactory.providesNoCacheClient(NetworkModule_ProvidesConnectionPoolFactory.providesConnectionPool(), userAgentInterceptor(), providesE2ETestNetworkInterceptorProvider.get());
    }

    /**
     * Returns a new NoOpPushAdapter on each call and involves no component state.
     */
    @Override
    public Analytics getPushAnalytics() {
      return new NoOpPushAdapter();
    }

    @Override
    public SmpAgentConfig getSmpAgentConfig() {
      // Built from appInfo on each call. This is a different type from the SMPAgentConfiguration
      // that smpAgentConfiguration builds for getMediaPlayerFactory.
      return SMPModule_ProvideSMPAgentConfigFactory.provideSMPAgentConfig(appInfo);
    }

    @Override
    public PushNotificationsPreferencesInterface getPushNotificationPreferences() {
      // Wraps a new repository from getPreferences on every call, so each push preferences object
      // has its own repository over the shared SharedPreferences.
      return CoreModule_ProvidePushNotificationsPreferencesFactory.providePushNotificationsPreferences(getPreferences());
    }

    /**
     * Built from the context and a new response extractor on each call. localRepository is its
     * only caller, and it is the NoOptions-typed counterpart of networkRepository.
     */
    public Repository<String, NoOptions, StandardResponseModel> assetRepository() {
      return AblInteractorModule_ProvideAssetRepositoryFactory.provideAssetRepository(context, AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor());
    }

    /**
     * Creates a new local repository over a new asset repository. It shares only the memoized
     * StandardResponseMapper with remoteRepository and with the wired local repository provider.
     */
    public LocalRepository localRepository() {
      return AblInteractorModule_ProvideLocalRepositoryFactory.provideLocalRepository(assetRepository(), provideStandardResponseMapperProvider.get());
    }

    /**
     * Wraps a client from getOkHttpClient together with the context. Every call makes a new
     * wrapper and a new OkHttpClient, so the tag subscription manager and the default-tags
     * provider never receive the same wrapper.
     */
    public BBCHttpClient bbcHttpClient() {
      return NetworkModule_ProvideBBCHttpClientFactory.provideBBCHttpClient(context, getOkHttpClient());
    }

    public NotificationTagsSubscriptionManager notificationTagsSubscriptionManager() {
      return PushNotificationsModule_ProvidesNotificationTagsSubscriptionManagerFactory.providesNotificationTagsSubscriptionManager(bbcHttpClient());
    }

    public DefaultNotificationTagSubscriptionsProvider defaultNotificationTagSubscriptionsProvider(
        ) {
      return PushNotificationsModule_ProvidesDefaultNotificationTagSubscriptionsProviderFactory.providesDefaultNotificationTagSubscriptionsProvider(bbcHttpClient());
    }

    /**
     * Each ForceCacheInterceptor gets a new chain: networkUtils wraps a new NetworkUtilsM, which
     * wraps a ConnectivityManager looked up from the context. Nothing in that chain is shared
     * between clients.
     */
    public ForceCacheInterceptor createForceCacheInterceptor() {
      return new ForceCacheInterceptor(networkUtils());
    }

    public NetworkUtilsM networkUtilsM() {
      return new NetworkUtilsM(createConnectivityManager());
    }

    public NetworkUtils networkUtils() {
      return NetworkModule_ProvideNetworkManager$core_releaseFactory.provideNetworkManager$core_release(networkUtilsM());
    }

    public ConnectivityManager createConnectivityManager() {
      return NetworkModule_ProvideConnectivityManagerFactory.provideConnectivityManager(context);
    }

    public File cacheFile() {
      return NetworkModule_ProvidesCacheFileFactory.providesCacheFile(context);
    }

    /**
     * Despite its create prefix, this returns the single memoized Cache. Every client from
     * getOkHttpClient is therefore given the same Cache instance.
     */
    public Cache createCache() {
      return providesCacheProvider.get();
    }

    /**
     * Builds a new interceptor from the context on every call. Both getOkHttpClient and
     * getNoCacheClient use it, so no two clients share one.
     */
    public UserAgentInterceptor userAgentInterceptor() {
      return new UserAgentInterceptor(context);
    }

    /**
     * Builds its repository on a fresh no-cache client instead of getOkHttpClient. If it used
     * getOkHttpClient, building a client would call itself through telemetryInterceptor,
     * getMonitoringService and this method without end.
     */
    public MonitoringRepository monitoringRepository() {
      return TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory.provideMonitoringRepository$core_release(getNoCacheClient(), appInfo, createAppConfigUseCase());
    }

    /**
     * Every call creates a new interceptor over a new monitoring service.
     * getNoCacheTelemetryEnabledClient, getOkHttpClient and the client built inside
     * networkRepository each obtain their own through this method.
     */
    public Interceptor telemetryInterceptor() {
      return NetworkModule_ProvideTelemetryInterceptorFactory.provideTelemetryInterceptor(getMonitoringService());
    }

    /**
     * Builds a new network repository over a new client from getOkHttpClient and a new response
     * extractor. remoteRepository is its caller.
     */
    public Repository<String, FetchOptions, StandardResponseModel> networkRepository() {
      return AblInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(getOkHttpClient(), AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor());
    }

    /**
     * Builds a second monitoring service, separate from the one inside the client's telemetry
     * interceptor. One call therefore creates two monitoring services and two no-cache clients,
     * plus the OkHttpClient used by networkRepository.
     */
    public RemoteRepository remoteRepository() {
      return AblInteractorModule_ProvideRemoteRepositoryFactory.provideRemoteRepository(networkRepository(), getMonitoringService(), provideStandardResponseMapperProvider.get());
    }

    /**
     * Builds a new segmentation repository over a freshly built OkHttpClient and a new
     * deserialiser. The wired provideSegmentationRepositoryProvider does the same through
     * providesClientProvider.
     */
    public Repository<String, FetchOptions, SegmentResponse> segmentationRepository() {
      return SegmentationModule_ProvideSegmentationRepositoryFactory.provideSegmentationRepository(getOkHttpClient(), SegmentationModule_ProvidesSegmentationDeserialiserFactory.providesSegmentationDeserialiser());
    }

    /**
     * Assembles a new use case from a new preferences repository, the stored signInProvider, a new
     * segmentation repository and a new config use case. Nothing but the signInProvider and the
     * objects behind memoized providers carries over between calls.
     */
    public SegmentationUseCaseImpl segmentationUseCaseImpl() {
      return new SegmentationUseCaseImpl(getPreferences(), signInProvider, segmentationRepository(), createAppConfigUseCase());
    }

    /**
     * Calls provideEcho again on the one memoized AuthToolkitEchoProvider each time. Both
     * statistics getters reach Echo through this method instead of through provideEchoProvider.
     */
    public Echo createEcho() {
      return EchoModule_ProvideEchoFactory.provideEcho(authToolkitEchoProvider.get());
    }

    @SuppressWarnings("unchecked")
    public final void initCoreServices(Application application, Context contextParam,
        Configuration configParam, AppInfo appInfoParam, OptimizelyProjectProvider optimizelyProjectProviderParam,
        DeviceIdProvider deviceIdProviderParam, SignInProvider signInProviderParam,
        RxJavaScheduler rxJavaSchedulerParam) {
      // appInfo, signInProvider, context and application are wrapped before the factories that
      // need them, since every init step passes these providers into create calls. InstanceFactory
      // returns the same stored object on every get.
      this.appInfoProvider = InstanceFactory.create(appInfoParam);
      this.chartBeatActionsProvider = DoubleCheck.provider(ChartBeatModule_ProvideChartBeatActionsFactory.create(appInfoProvider));
      this.signInProviderProvider = InstanceFactory.create(signInProviderParam);
      this.chartBeatDelegateProvider = ChartBeatDelegate_Factory.create(signInProviderProvider, chartBeatActionsProvider);
      this.bindChartBeatProvider = DoubleCheck.provider(ChartBeatModule_ProvideChartBeatAFactory.create(chartBeatDelegateProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      // WorkManager and the offline sync scheduler are memoized. getScheduler and the app
      // initialiser therefore share one scheduler over one WorkManager.
      this.provideWorkManagerProvider = DoubleCheck.provider(CoreModule_ProvideWorkManagerFactory.create(contextProvider));
      this.offlineSyncJobSchedulerProvider = DoubleCheck.provider(OfflineSyncJobScheduler_Factory.create(provideWorkManagerProvider));
      // Only SharedPreferences is memoized here. Each get on providePreferencesRepositoryProvider
      // builds a new mapper and repository over that single SharedPreferences, matching what
      // getPreferences does directly.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvideSharedPreferencesFactory.create(contextProvider));
      this.darkModePreferenceMapperProvider = DarkModePreferenceMapper_Factory.create(contextProvider);
      this.sharedPreferencesRepositoryProvider = SharedPreferencesRepository_Factory.create(contextProvider, provideSharedPreferencesProvider, darkModePreferenceMapperProvider, appInfoProvider);
      this.providePreferencesRepositoryProvider = PreferencesModule_ProvidePreferencesRepositoryFactory.create(sharedPreferencesRepositoryProvider);
      this.applicationProvider = InstanceFactory.create(application);
      this.provideAppFlavourProvider = DoubleCheck.provider(CoreModule_ProvideAppFlavourFactory.create(appInfoProvider));
      // Only the repository is memoized. getAppConfigUseCaseProvider, which many bindings below
      // receive, builds a new use case on each get over that one repository.
      this.remoteConfigRepositoryProvider = DoubleCheck.provider(CoreModule_ProvideRemoteConfigRepositoryFactory.create(CoreModule_ProvideRemoteConfigFactory.create(), appInfoProvider));
      this.getAppConfigUseCaseProvider = GetAppConfigUseCase_Factory.create(remoteConfigRepositoryProvider);
      // The raw (Provider) cast drops the GetAppConfigUseCase type argument so the provider can be
      // passed where the factory expects a different element type; the same object is passed
      // either way. The echo creator provider is unscoped, but its only reader is the memoized
      // authToolkitEchoProvider.
      this.provideEchoCreatorProvider = EchoModule_ProvideEchoCreatorFactory.create(applicationProvider, contextProvider, EchoModule_ProvideEchoProducerFactory.create(), appInfoProvider, provideAppFlavourProvider, (Provider) getAppConfigUseCaseProvider);
      this.authToolkitEchoProvider = DoubleCheck.provider(EchoModule_ProvideAuthToolkitEchoFactory.create(provideEchoCreatorProvider));
      this.provideEchoProvider = EchoModule_ProvideEchoFactory.create(authToolkitEchoProvider);
      // Memoized tracking service. It receives the unscoped Echo provider and a second
      // EchoModule_ProvideEchoProducerFactory.create() call, separate from the one given to the
      // echo creator.
      this.provideAnalyticsServicesProvider = DoubleCheck.provider(StatisticsModule_ProvideAnalyticsServicesFactory.create(provideEchoProvider, EchoModule_ProvideEchoProducerFactory.create()));
      // These network bindings are unscoped, except the Cache, which every client shares. Each
      // client built from them gets its own user-agent interceptor and ConnectivityManager lookup.
      this.providesCacheFileProvider = NetworkModule_ProvidesCacheFileFactory.create(contextProvider);
      this.providesCacheProvider = DoubleCheck.provider(NetworkModule_ProvidesCacheFactory.create(providesCacheFileProvider));
      this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(contextProvider);
      this.provideConnectivityManagerProvider = NetworkModule_ProvideConnectivityManagerFactory.create(contextProvider);
      this.networkUtilsMProvider = NetworkUtilsM_Factory.create(provideConnectivityManagerProvider);
    }

    @SuppressWarnings("unchecked")
    public final void initDataServices(Application application, Context contextParam, Configuration configParam,
        AppInfo appInfoParam, OptimizelyProjectProvider optimizelyProjectProviderParam,
        DeviceIdProvider deviceIdProviderParam, SignInProvider signInProviderParam,
        RxJavaScheduler rxJavaSchedulerParam) {
      this.provideNetworkManager$core_releaseProvider = NetworkModule_ProvideNetworkManager$core_releaseFactory.create(networkUtilsMProvider);
      this.forceCacheInterceptorProvider = ForceCacheInterceptor_Factory.create(provideNetworkManager$core_releaseProvider);
      // Memoized, unlike the other network pieces. getNoCacheClient, getOkHttpClient and both
      // wired client providers all receive this one E2ETestNetworkInterceptor instance.
      this.providesE2ETestNetworkInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesE2ETestNetworkInterceptorFactory.create());
      this.providesNoCacheClientProvider = NetworkModule_ProvidesNoCacheClientFactory.create(NetworkModule_ProvidesConnectionPoolFactory.create(), userAgentInterceptorProvider, providesE2ETestNetworkInterceptorProvider);
      // The monitoring repository takes the no-cache client provider, never
      // providesClientProvider. Resolving providesClientProvider therefore does not loop back into
      // itself through the telemetry interceptor and monitoring service, which is the same reason
      // monitoringRepository uses getNoCacheClient.
      this.provideMonitoringRepository$core_releaseProvider = TelemetryServiceModule_ProvideMonitoringRepository$core_releaseFactory.create(providesNoCacheClientProvider, appInfoProvider, (Provider) getAppConfigUseCaseProvider);
      this.provideMonitoringService$core_releaseProvider = TelemetryServiceModule_ProvideMonitoringService$core_releaseFactory.create(providePreferencesRepositoryProvider, (Provider) getAppConfigUseCaseProvider, provideMonitoringRepository$core_releaseProvider, appInfoProvider);
      this.provideTelemetryInterceptorProvider = NetworkModule_ProvideTelemetryInterceptorFactory.create(provideMonitoringService$core_releaseProvider);
      // Arguments follow the same order as the direct call in getOkHttpClient. This provider is
      // unscoped, so the segmentation repository, the network repository and the WSU editions
      // config service each get a client built on their own get.
      this.providesClientProvider = NetworkModule_ProvidesClientFactory.create(providesCacheProvider, NetworkModule_ProvidesConnectionPoolFactory.create(), userAgentInterceptorProvider, forceCacheInterceptorProvider, RequestHeaderInterceptor_Factory.create(), ResponseHeaderInterceptor_Factory.create(), provideTelemetryInterceptorProvider, providesE2ETestNetworkInterceptorProvider);
      this.provideSegmentationRepositoryProvider = SegmentationModule_ProvideSegmentationRepositoryFactory.create(providesClientProvider, SegmentationModule_ProvidesSegmentationDeserialiserFactory.create());
      this.segmentationUseCaseImplProvider = SegmentationUseCaseImpl_Factory.create(providePreferencesRepositoryProvider, signInProviderProvider, provideSegmentationRepositoryProvider, (Provider) getAppConfigUseCaseProvider);
      this.provideUseCaseProvider = SegmentationModule_ProvideUseCaseFactory.create(segmentationUseCaseImplProvider);
      this.provideOptimizelyProjectProvider = InstanceFactory.create(optimizelyProjectProviderParam);
      this.provideDefaultDatafileHandlerProvider = DoubleCheck.provider(StatisticsModule_ProvideDefaultDatafileHandlerFactory.create());
      this.provideDeviceResolverProvider = StatisticsModule_ProvideDeviceResolverFactory.create(contextProvider);
      // Memoized Optimizely service created from ten inputs, including the unscoped monitoring
      // service and preferences providers. getOptimizelyService, getPushServiceInitializeHelper
      // and appInitialiserProvider all go through this one provider.
      this.provideOptimizelyServiceProvider = DoubleCheck.provider(StatisticsModule_ProvideOptimizelyServiceFactory.create(signInProviderProvider, providePreferencesRepositoryProvider, provideOptimizelyProjectProvider, contextProvider, provideEchoProvider, provideDefaultDatafileHandlerProvider, appInfoProvider, provideMonitoringService$core_releaseProvider, CoreModule_ProvideDispatcherProviderFactory.create(), provideDeviceResolverProvider));
      this.provideForceUpdateUseCaseProvider = CoreModule_ProvideForceUpdateUseCaseFactory.create((Provider) getAppConfigUseCaseProvider, appInfoProvider, CoreModule_ProvideRemoteConfigFactory.create());
      this.bindRxJavaSchedulerProvider = InstanceFactory.create(rxJavaSchedulerParam);
      // The memoized initialiser takes eleven providers, all from the wired graph and none from
      // the helper methods. It shares objects with getters such as getForceUpdateUseCase or
      // getSegmentationUseCase only where the underlying provider is memoized, as with the
      // scheduler, tracking service and Optimizely service.
      this.appInitialiserProvider = DoubleCheck.provider(AppInitialiser_Factory.create(offlineSyncJobSchedulerProvider, providePreferencesRepositoryProvider, CoreModule_ProvideRemoteConfigFactory.create(), provideAnalyticsServicesProvider, provideUseCaseProvider, bindChartBeatProvider, provideOptimizelyServiceProvider, contextProvider, provideForceUpdateUseCaseProvider, bindRxJavaSchedulerProvider, appInfoProvider));
      this.ablConfigInteractorProvider = AblConfigInteractor_Factory.create(providePreferencesRepositoryProvider);
      // SingleCheck memoizes without the locking DoubleCheck uses, so concurrent first calls may
      // each build a use case before one result is kept. Its source, ablConfigInteractorProvider,
      // builds an interactor from a new preferences repository each time it runs.
      this.provideAblConfigUseCaseProvider = SingleCheck.provider(AblInteractorModule_ProvideAblConfigUseCaseFactory.create(ablConfigInteractorProvider));
      this.provideNetworkRepositoryProvider = AblInteractorModule_ProvideNetworkRepositoryFactory.create(providesClientProvider, AblInteractorModule_ProvideResponseExtractorFactory.create());
      // Memoized mapper shared by the wired remote and local repository providers and by the
      // helper methods remoteRepository and localRepository.
      this.provideStandardResponseMapperProvider = DoubleCheck.provider(ServicesModule_ProvideStandardResponseMapperFactory.create());
      this.provideRemoteRepositoryProvider = AblInteractorModule_ProvideRemoteRepositoryFactory.create(provideNetworkRepositoryProvider, provideMonitoringService$core_releaseProvider, provideStandardResponseMapperProvider);
      this.provideAssetRepositoryProvider = AblInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider, AblInteractorModule_ProvideResponseExtractorFactory.create());
      this.provideLocalRepositoryProvider = AblInteractorModule_ProvideLocalRepositoryFactory.create(provideAssetRepositoryProvider, provideStandardResponseMapperProvider);
    }

    @SuppressWarnings("unchecked")
    public final void initCellPluginsAndPush(Application application, Context contextParam,
        Configuration configParam, AppInfo appInfoParam, OptimizelyProjectProvider optimizelyProjectProviderParam,
        DeviceIdProvider deviceIdProviderParam, SignInProvider signInProviderParam,
        RxJavaScheduler rxJavaSchedulerParam) {
      // Unscoped: each get builds an interactor from the SingleCheck config use case and new
      // remote and local repositories. The worker factory and the article pager service both
      // receive this provider, not a built interactor.
      this.provideABLBusinessResponseInteractorProvider = AblInteractorModule_ProvideABLBusinessResponseInteractorFactory.create(provideAblConfigUseCaseProvider, provideRemoteRepositoryProvider, provideLocalRepositoryProvider);
      this.getEndpointUseCaseProvider = GetEndpointUseCase_Factory.create(providePreferencesRepositoryProvider, provideAppFlavourProvider, (Provider) getAppConfigUseCaseProvider);
      this.provideCheckCompatibilityUseCaseProvider = CoreModule_ProvideCheckCompatibilityUseCaseFactory.create((Provider) getAppConfigUseCaseProvider, appInfoProvider, providePreferencesRepositoryProvider);
      // The endpoint, compatibility and feed-URL providers are all unscoped, so every feed-URL use
      // case built from them gets new instances of the other two and a new preferences repository.
      this.buildFeedUrlUseCaseProvider = BuildFeedUrlUseCase_Factory.create(signInProviderProvider, getEndpointUseCaseProvider, providePreferencesRepositoryProvider, provideCheckCompatibilityUseCaseProvider);
      // Memoized with SingleCheck, and read only by the memoized WorkManager configuration on the
      // next line, so in practice one worker factory backs getWorkConfiguration.
      this.appWorkerFactoryProvider = SingleCheck.provider(AppWorkerFactory_Factory.create(provideABLBusinessResponseInteractorProvider, buildFeedUrlUseCaseProvider, provideAppFlavourProvider));
      this.providesWorkManagerConfigurationProvider = DoubleCheck.provider(CoreModule_ProvidesWorkManagerConfigurationFactory.create(appWorkerFactoryProvider));
      this.notificationChannelProvider = NotificationChannelProvider_Factory.create(contextProvider, appInfoProvider);
      this.airshipCredentialsFactoryProvider = AirshipCredentialsFactory_Factory.create(contextProvider);
      this.sharedPreferencesConfigurationStoreProvider = SharedPreferencesConfigurationStore_Factory.create(provideSharedPreferencesProvider, contextProvider);
      // Memoized push service built from the context and three unscoped providers, cast to raw
      // Provider as elsewhere. The configuration store reads the same memoized SharedPreferences
      // as the preferences repositories.
      this.providePushServiceProvider = DoubleCheck.provider(CoreModule_ProvidePushServiceFactory.create(contextProvider, (Provider) notificationChannelProvider, (Provider) airshipCredentialsFactoryProvider, (Provider) sharedPreferencesConfigurationStoreProvider));
      // The dimension resolver provider is unscoped, so every plugin built from the providers
      // below gets its own resolver from the context.
      this.provideDimenResolverProvider = PluginBaseModule_ProvideDimenResolverFactory.create(contextProvider);
      this.richTextCellPluginProvider = RichTextCellPlugin_Factory.create(provideDimenResolverProvider);
      this.headlineNewCellPluginProvider = HeadlineNewCellPlugin_Factory.create(provideDimenResolverProvider);
      this.dividerCellPluginProvider = DividerCellPlugin_Factory.create(provideDimenResolverProvider);
      this.hierarchicalCollectionCellPluginProvider = HierarchicalCollectionCellPlugin_Factory.create(provideDimenResolverProvider);
      // Placeholder that createCellPluginMap can store before the real container factory exists.
      // Calling get on it before the setDelegate call below throws IllegalStateException, so
      // nothing may resolve a Container plugin until that call completes.
      this.containerPluginProvider = new DelegateFactory<>();
      this.topicPromoCellPluginProvider = TopicPromoCellPlugin_Factory.create(provideDimenResolverProvider);
      this.collectionHeaderCellPluginProvider = CollectionHeaderCellPlugin_Factory.create(provideDimenResolverProvider);
      this.topicButtonCellPluginProvider = TopicButtonCellPlugin_Factory.create(provideDimenResolverProvider);
      this.contributorBylineContainerCellPluginProvider = ContributorBylineContainerCellPlugin_Factory.create(provideDimenResolverProvider);
      // Must run after every plugin field it reads, including the placeholder, has been assigned,
      // because the map stores the provider references it is given at this moment.
      this.cellPluginMapFactoryProvider = createCellPluginMap(application, contextParam, configParam, appInfoParam, optimizelyProjectProviderParam, deviceIdProviderParam, signInProviderParam, rxJavaSchedulerParam);
      // The container plugin needs the plugin map, which itself holds the container plugin, so it is bound late.
      DelegateFactory.setDelegate(containerPluginProvider, ContainerPlugin_Factory.create(cellPluginMapFactoryProvider, provideDimenResolverProvider));
      this.provideCookieServiceProvider = DoubleCheck.provider(CoreModule_ProvideCookieServiceFactory.create(provideEchoProvider, provideAppFlavourProvider));
      // Memoized, so the preferences repository and current-time binding it receives are resolved
      // once for the lifetime of this component.
      this.ratingPromptPreferenceServiceProvider = DoubleCheck.provider(CoreModule_ProvideRatingPromptPreferenceServiceFactory.create(providePreferencesRepositoryProvider, CoreModule_ProvidesCurrentTimeFactory.create(), appInfoProvider));
      this.provideReviewManagerProvider = DoubleCheck.provider(CoreModule_ProvideReviewManagerFactory.create(contextProvider));
    }

    @SuppressWarnings("unchecked")
    public final void initNavigationAndWsu(Application application, Context contextParam,
        Configuration configParam, AppInfo appInfoParam, OptimizelyProjectProvider optimizelyProjectProviderParam,
        DeviceIdProvider deviceIdProviderParam, SignInProvider signInProviderParam,
        RxJavaScheduler rxJavaSchedulerParam) {
      // Needs ratingPromptPreferenceServiceProvider and provideReviewManagerProvider from
      // initCellPluginsAndPush, which is why this step runs last.
      this.ratingPromptServiceProvider = DoubleCheck.provider(CoreModule_ProvideRatingPromptServiceFactory.create(ratingPromptPreferenceServiceProvider, provideReviewManagerProvider, appInfoProvider, (Provider) getAppConfigUseCaseProvider));
      // The Link and UIDestination base navigators are two separate memoized instances.
      // getNavigator and getUiNavigator each wrap only their own.
      this.provideBaseNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvideBaseNavigatorFactory.create());
      this.provideSystemUIBaseNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvideSystemUIBaseNavigatorFactory.create());
      this.provideNetworkReachabilityProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkReachabilityFactory.create(contextProvider));
      this.provideAppErrorHandlerProvider = DoubleCheck.provider(ServicesModule_ProvideAppErrorHandlerFactory.create(provideNetworkReachabilityProvider));
      // Memoized article pager service. It receives the unscoped interactor provider rather than
      // an interactor, together with the memoized error handler, which is itself built over the
      // memoized network reachability.
      this.provideArticlePagerServiceProvider = DoubleCheck.provider(ServicesModule_ProvideArticlePagerServiceFactory.create(provideABLBusinessResponseInteractorProvider, bindRxJavaSchedulerProvider, CoreModule_ProvidesCurrentTimeFactory.create(), provideAppErrorHandlerProvider));
      this.provideGamaFeatureInterfaceProvider = DoubleCheck.provider(CoreModule_ProvideGamaFeatureInterfaceFactory.create());
      // Memoized config service. It receives the unscoped providesClientProvider, so any client it
      // resolves is built on that provider's get, separate from any other client.
      this.provideWSUEditionsConfigServiceProvider = DoubleCheck.provider(CoreModule_ProvideWSUEditionsConfigServiceFactory.create(contextProvider, appInfoProvider, (Provider) getAppConfigUseCaseProvider, providesClientProvider, provideAppFlavourProvider));
      this.wsuEditionCurrentSelectionUseCaseProvider = WSUEditionCurrentSelectionUseCase_Factory.create(providePreferencesRepositoryProvider);
      // Memoized holder returned by getWsuEditionStateHolder. It combines the memoized editions
      // config service with a selection use case that reads the preferences repository provider.
      this.provideWSUEditionStateHolderProvider = DoubleCheck.provider(CoreModule_ProvideWSUEditionStateHolderFactory.create(provideWSUEditionsConfigServiceProvider, wsuEditionCurrentSelectionUseCaseProvider));
    }

    /**
     * Builds the map that ContainerPlugin_Factory receives, with the same 15 keys and providers as
     * getPlugins. Unlike getPlugins, it is built once, during construction, and its get returns a
     * map of providers. The Container key points at the DelegateFactory, which is how the
     * container plugin reaches its own provider through the map.
     */
    public MapProviderFactory<Class<? extends Content>, CellPlugin> createCellPluginMap(
        Application application, Context contextParam, Configuration configParam,
        AppInfo appInfoParam, OptimizelyProjectProvider optimizelyProjectProviderParam,
        DeviceIdProvider deviceIdProviderParam, SignInProvider signInProviderParam,
        RxJavaScheduler rxJavaSchedulerParam) {
      return MapProviderFactory.<Class<? extends Content>, CellPlugin>builder(15).put(Copyright.class, (Provider) CopyrightCellPlugin_Factory.create()).put(Text.class, (Provider) richTextCellPluginProvider).put(HeadlineNew.class, (Provider) headlineNewCellPluginProvider).put(ImageWithRichText.class, (Provider) ImageCellPlugin_Factory.create()).put(Divider.class, (Provider) dividerCellPluginProvider).put(HierarchicalCollectionLargePromo.class, (Provider) hierarchicalCollectionCellPluginProvider).put(HierarchicalCollectionHorizontalPromo.class, (Provider) hierarchicalCollectionCellPluginProvider).put(HierarchicalCollectionGridPromo.class, (Provider) hierarchicalCollectionCellPluginProvider).put(HierarchicalCollectionHorizontalTextOnlyPromo.class, (Provider) hierarchicalCollectionCellPluginProvider).put(Container.class, (Provider) containerPluginProvider).put(BillboardTopicPromo.class, (Provider) topicPromoCellPluginProvider).put(BillboardTopicPromoNews.class, (Provider) topicPromoCellPluginProvider).put(CollectionHeader.class, (Provider) collectionHeaderCellPluginProvider).put(TopicButton.class, (Provider) topicButtonCellPluginProvider).put(BylineContributors.class, (Provider) contributorBylineContainerCellPluginProvider).build();
    }
  }
}
