/*
 * Wires the app's dependency graph by building a chain of javax.inject Provider objects. Each
 * Provider is created from a module factory and handed the providers it depends on, so no object
 * is built until a consumer calls get(). initialiseProviders2 assigns the providers in dependency
 * order. It also reads several fields that must already hold providers, because each factory
 * receives a field's value at the moment of the call. A remote-config interactor and a policy
 * config interactor feed the video-wall, index, article and ABL use cases, while separate chains
 * build the media-player notification stack and the local-news location flow.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;

import bbc.mobile.news.analytics.AnalyticsService;
import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase;
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;
import bbc.mobile.news.v3.common.database.room.AppDatabase;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import bbc.mobile.news.v3.common.database.room.RoomModule_ProvideAppDatabaseFactory;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemResolverFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorRegionFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsCacheFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsRegionBrokerFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsStateFactory;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideCachedLocationRepositoryFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationCacheFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationProcesssorFactory;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughModule_ProvideWalkThroughManagerFactory;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.MetricsModule_ProvideMetricsManagerFactory;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.LocationResults;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper_Factory;
import bbc.mobile.news.videowallinteractor.GetVideoWall;
import bbc.mobile.news.videowallinteractor.GetVideoWall_Factory;
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase;
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper_Factory;
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider_Factory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;
import com.google.gson.Gson;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase_Factory;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationController;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationController_Factory;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationFramework;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationFramework_Factory;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationSystem;
import uk.co.quarator.rubik.medianotification.AlbumArtNotificationSystem_Factory;
import uk.co.quarator.rubik.medianotification.AudioNotificationObserver;
import uk.co.quarator.rubik.medianotification.AudioNotificationObserver_Factory;
import uk.co.quarator.rubik.medianotification.NotificationMetadataController;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastObserverFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideControllerFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideInteractionObserverFactory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddExitFullScreenPluginFactory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddResumeAtLastPositionPluginFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSMPFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;
import uk.co.quarator.rubik.usecases.model.ContentResponse;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * Holds one Provider field per dependency, and later fields are built from earlier ones, so the
 * order in which they are assigned is part of the contract. The fields cannot be final, since a
 * private method rather than a constructor assigns them.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  private Provider<Repository<String, FetchOptions, LayoutResponse>> layoutNetworkRepositoryProvider;
  private Provider<LayoutInteractor> layoutInteractorProvider;
  private Provider<IndexConfigUseCase> indexConfigUseCaseProvider;
  private Provider<IndexUseCase> indexUseCaseProvider;
  private Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider;
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;
  private Provider<ABLConfigUseCase> ablConfigUseCaseProvider;
  private Provider<Repository<String, FetchOptions, ContentResponse>> ablNetworkRepositoryProvider;
  private Provider<ABLInteractor> ablInteractorProvider;
  private Provider<PolicyABLFeatureProvider> policyAblFeatureProvider;
  private Provider<ABLFeatureProvider> ablFeatureProvider;
  private Provider<FetchContentUseCase> indexFetchContentUseCaseProvider;
  private Provider<PolicyChangeNotifier> policyChangeNotifierProvider;
  private Provider<SearchEndpointProvider> searchEndpointProvider;
  private Provider<Repository.Deserialiser<ItemContent>> itemExtractorProvider;
  private Provider<Repository.OptionModifier<FetchOptions>> endpointFlagpoleModifierProvider;
  /**
   * Built from the same client factory, extractor and flagpole modifier as
   * itemNetworkRepositoryProvider, but wrapped through DoubleCheck, whereas the plain item
   * repository is passed to the item resolver unwrapped.
   */
  private Provider<Repository<String, FetchOptions, ItemContent>> itemNetworkRepositoryWithCacheProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<Repository<String, NoOptions, Policy>> policyAssetRepositoryProvider;
  private Provider<MetricsManager> metricsManagerProvider;
  private Provider<Repository<String, FetchOptions, Policy>> policyNetworkRepositoryProvider;
  private Provider<WalkThroughManager> walkThroughManagerProvider;
  private Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider;
  private Provider<Repository.Cache<Empty, Location>> locationCacheProvider;
  private Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;
  private Provider<Broker<Empty, FetchOptions, Location>> locationProcessorProvider;
  private Provider<Repository<String, FetchOptions, TrevorArticleResponse>> articleNetworkRepositoryProvider;
  private Provider<Repository<Empty, FetchOptions, Location>> cachedLocationRepositoryProvider;
  private Provider<Repository<String, NoOptions, TrevorArticleResponse>> articleAssetRepositoryProvider;
  private Provider<Repository.Cache<Location, List<LocalNewsModel>>> localNewsCacheProvider;
  /**
   * Boolean fed into PolicyAblConfigMapper; initialiseProviders2 reads it but does not assign it,
   * so it must be set before that method runs.
   */
  private Provider<Boolean> ablConfigFlagProvider;
  private Provider<Repository.Deserialiser<LocationResults>> locatorExtractorProvider;
  private Provider<PolicyIndexConfigMapper> policyIndexConfigMapperProvider;
  private Provider<Repository<String, FetchOptions, LocationResults>> locatorNetworkRepositoryProvider;
  private Provider<Fetcher<Location, LocationResults>> locatorFetcherProvider;
  private Provider<Context> applicationContextProvider;
  private Provider<PolicySearchConfigMapper> policySearchConfigMapperProvider;
  private Provider<Fetcher<String, LocationResults>> locatorRegionFetcherProvider;
  private Provider<Gson> gsonProvider;
  private Provider<PolicyAblConfigMapper> policyAblConfigMapperProvider;
  private Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> localNewsRegionBrokerProvider;
  private Provider<PolicyConfigInteractor> policyConfigInteractorProvider;
  private Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> localNewsCachedRepositoryProvider;
  private Provider<ArticleConfigUseCase> articleConfigUseCaseProvider;
  /**
   * Plain item network repository consumed by itemResolverProvider together with the bundled-asset
   * item repository.
   */
  private Provider<Repository<String, FetchOptions, ItemContent>> itemNetworkRepositoryProvider;
  private Provider<ArticleUseCase> articleUseCaseProvider;
  private Provider<Repository<String, NoOptions, ItemContent>> itemAssetRepositoryProvider;
  private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
  private Provider<FetchContentUseCase> articleFetchContentUseCaseProvider;
  private Provider<ItemFetcher<ItemContent>> itemResolverProvider;
  /**
   * Plugin factories handed to the SMP factory; the set has two contributions, exit-full-screen
   * and resume-at-last-position.
   */
  private Provider<Set<PlayoutWindow.PluginFactory>> smpPluginFactoriesProvider;
  private Provider<Fetcher<Empty, LocalNewsState>> localNewsStateProvider;
  private Provider<SMP> smpProvider;
  private Provider<PolicyFetcher> policyFetcherProvider;
  private Provider<AlbumArtNotificationFramework> albumArtNotificationFrameworkProvider;
  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactoryProvider;
  private Provider<NotificationSystemImpl.BroadcastInterface> broadcastInterfaceProvider;
  private Provider<NotificationObserver> notificationObserverProvider;
  private Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider;
  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;
  private Provider<AlbumArtNotificationSystem> albumArtNotificationSystemProvider;
  private Provider<PolicyEndpointProvider> policyEndpointProvider;
  private Provider<AudioNotificationObserver> audioNotificationObserverProvider;
  private Provider<AlbumArtNotificationController> albumArtNotificationControllerProvider;
  private Provider<NotificationMetadataController> notificationMetadataControllerProvider;
  private Provider<ScreenLauncherContract.Launcher> launcherProvider;
  private Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;
  private Provider<Repository<String, FetchOptions, VideoWallResponse>> videoWallNetworkRepositoryProvider;
  private Provider<VideoWallConfigUseCase> videoWallConfigUseCaseProvider;
  private Provider<GetVideoWall> getVideoWallProvider;
  private Provider<VideoWallUseCase> videoWallUseCaseProvider;
  private Provider<Repository<String, FetchOptions, TrevorIndexResponse>> indexNetworkRepositoryProvider;
  private Provider<Repository<String, NoOptions, TrevorIndexResponse>> indexAssetRepositoryProvider;
  private Provider<Repository.Deserialiser<LayoutResponse>> layoutExtractorProvider;
  private Provider<AnalyticsService> analyticsServiceProvider;
  private Provider<Repository<String, NoOptions, LayoutResponse>> layoutAssetRepositoryProvider;
  /**
   * initialiseProviders2 declares a parameter with this same name that shadows the field, so the
   * launcher factory there receives the method's argument, not this field.
   */
  private final ScreenLauncherModule screenLauncherModule;

  /**
   * Precondition: every field read here but not assigned here must already hold a provider. These
   * include ablConfigFlagProvider, remoteConfigUseCasesProvider, policyIndexConfigMapperProvider,
   * policySearchConfigMapperProvider, baseEndpointsConfigurationProvider,
   * applicationContextProvider, okHttpClientFactoryProvider, gsonProvider,
   * policyFeatureSetProvider, policyEndpointProvider, policyFetcherProvider,
   * policyConfigurationProvider, analyticsServiceProvider and the article and policy repositories.
   * Each create call receives the field's current reference, so reassigning a field later never
   * reaches the factories already built. Inside the method, each line also comes after the lines
   * whose fields it reads.
   */
  private void initialiseProviders2(RoomModule roomModule, RemoteConfigModule remoteConfigModule, ScreenLauncherModule screenLauncherModule, LayoutInteractorModule layoutInteractorModule, NoSignInProviderModule noSignInProviderModule, Context applicationContextParam, Configuration applicationConfigurationParam) {
    // Has to come before the policy config interactor, which takes this mapper along with the
    // other feature mappers.
    this.policyAblConfigMapperProvider = PolicyAblConfigMapper_Factory.create(this.ablConfigFlagProvider);
    // The policy config interactor combines the remote config use cases, the index module's local
    // config use cases, and mappers for video wall, index, article, search and ABL, plus the base
    // endpoints. The article, video-wall, index and ABL config use cases below are all derived
    // from this one provider.
    this.policyConfigInteractorProvider = PolicyConfigInteractor_Factory.create(this.remoteConfigUseCasesProvider, TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory.create(), PolicyVideoWallMapper_Factory.create(), this.policyIndexConfigMapperProvider, PolicyArticleConfigMapper_Factory.create(), this.policySearchConfigMapperProvider, this.policyAblConfigMapperProvider, this.baseEndpointsConfigurationProvider);
    // Dagger's SingleCheck.provider keeps the first instance it creates and returns it on later
    // get() calls without locking, so the article config use case is shared rather than rebuilt
    // per consumer. Two first calls racing on different threads may still each create one.
    this.articleConfigUseCaseProvider = SingleCheck.provider(TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory.create(this.policyConfigInteractorProvider));
    // Combines the article network repository and the bundled-asset article repository, both
    // assigned before this method runs, with the shared config use case.
    this.articleUseCaseProvider = ArticleUseCaseModule_ProvideArticleUseCaseFactory.create(this.articleNetworkRepositoryProvider, this.articleAssetRepositoryProvider, this.articleConfigUseCaseProvider);
    // Exposes the article use case as a FetchContentUseCase, the same type that
    // indexFetchContentUseCaseProvider produces for the index path.
    this.articleFetchContentUseCaseProvider = ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory.create(this.articleUseCaseProvider);
    // The plugin set has exactly two entries, one per contributed factory, and the SMP factory on
    // the next line reads it.
    this.smpPluginFactoriesProvider = SetFactory.builder(2, 0).a(SMPPluginModule_AddExitFullScreenPluginFactory.create()).a(SMPPluginModule_AddResumeAtLastPositionPluginFactory.create()).build();
    // The media player is built from the application context, an agent config, a user-interaction
    // statistics provider and the plugin set, and is passed through DoubleCheck. The notification
    // observer and the album-art controller below both read this same smpProvider field, so it
    // must be assigned before them.
    this.smpProvider = DoubleCheck.b(MediaPlayerModule_ProvidesSMPFactory.create(this.applicationContextProvider, BaseModule_ProvideSmpAgentConfigFactory.create(), BaseModule_ProvideUserInteractionStatisticsProviderFactory.create(), this.smpPluginFactoriesProvider));
    this.albumArtNotificationFrameworkProvider = AlbumArtNotificationFramework_Factory.create(this.applicationContextProvider);
    // The broadcast interface, the framework above and the broadcast observer below are the three
    // inputs of the album-art notification system.
    this.broadcastInterfaceProvider = MediaNotificationModule_ProvideBroadcastFactory.create(this.applicationContextProvider);
    // Takes smpProvider, so the interaction observer depends on the player assigned a few steps
    // earlier.
    this.notificationObserverProvider = MediaNotificationModule_ProvideInteractionObserverFactory.create(this.smpProvider);
    // Turns the interaction observer into the BroadcastObserver type nested in
    // NotificationSystemImpl.BroadcastInterface, which the notification system expects.
    this.broadcastObserverProvider = MediaNotificationModule_ProvideBroadcastObserverFactory.create(this.notificationObserverProvider);
    // Needs all three preceding notification providers, so it cannot move above any of them.
    this.albumArtNotificationSystemProvider = AlbumArtNotificationSystem_Factory.create(this.albumArtNotificationFrameworkProvider, this.broadcastInterfaceProvider, this.broadcastObserverProvider);
    this.audioNotificationObserverProvider = AudioNotificationObserver_Factory.create(this.albumArtNotificationSystemProvider);
    // The controller receives the player both directly and, through the audio notification
    // observer, indirectly via the notification system built above.
    this.albumArtNotificationControllerProvider = AlbumArtNotificationController_Factory.create(this.smpProvider, this.audioNotificationObserverProvider);
    // Ends the media-notification chain: a NotificationMetadataController that reaches down
    // through the controller and observers to smpProvider.
    this.notificationMetadataControllerProvider = MediaNotificationModule_ProvideControllerFactory.create(this.albumArtNotificationControllerProvider);
    // Passes the method's screenLauncherModule parameter, not the field of the same name. The raw
    // Provider cast lets the policy feature-set provider be handed over without the compiler
    // checking its type argument against the one the factory declares.
    this.launcherProvider = ScreenLauncherModule_ProvideLauncherFactory.create(screenLauncherModule, (Provider) this.policyFeatureSetProvider, this.analyticsServiceProvider);
    // The remote config interactor is built from the policy asset repository, the policy network
    // repository and the base endpoints. The video-wall, index, layout and ABL network
    // repositories and the search endpoint provider all receive this provider, so it must be
    // assigned before them.
    this.remoteConfigInteractorProvider = DoubleCheck.b(RemoteConfigModule_ProvideEndPointInteractorFactory.create(remoteConfigModule, this.policyAssetRepositoryProvider, this.policyNetworkRepositoryProvider, this.baseEndpointsConfigurationProvider));
    // Each create() call on the extractor factory yields a separate factory object. This
    // repository gets its own extractor, the shared client factory and the remote config
    // interactor.
    this.videoWallNetworkRepositoryProvider = TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactoryProvider, TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory.create(), this.remoteConfigInteractorProvider);
    // Shared through SingleCheck like the article config use case, and derived from the same
    // policy config interactor.
    this.videoWallConfigUseCaseProvider = SingleCheck.provider(TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory.create(this.policyConfigInteractorProvider));
    // GetVideoWall joins the network repository, the config use case, a response mapper and a
    // scheduler provider; the video-wall use case on the next line wraps it.
    this.getVideoWallProvider = GetVideoWall_Factory.create(this.videoWallNetworkRepositoryProvider, this.videoWallConfigUseCaseProvider, VideoWallResponseMapper_Factory.create(), SchedulerProvider_Factory.create());
    this.videoWallUseCaseProvider = TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory.create(this.getVideoWallProvider);
    // The index network and asset repositories each call the extractor factory's create()
    // separately. Only the network one also takes the client factory and the remote config
    // interactor.
    this.indexNetworkRepositoryProvider = TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactoryProvider, TrevorIndexInteractorModule_ProvideExtractorFactory.create(), this.remoteConfigInteractorProvider);
    this.indexAssetRepositoryProvider = TrevorIndexInteractorModule_ProvideAssetRepositoryFactory.create(this.applicationContextProvider, TrevorIndexInteractorModule_ProvideExtractorFactory.create());
    // One layout extractor provider feeds both the asset and the network layout repositories, so
    // both parse layouts through the same deserialiser source.
    this.layoutExtractorProvider = LayoutInteractorModule_ProvideLayoutExtractorFactory.create(layoutInteractorModule);
    this.layoutAssetRepositoryProvider = LayoutInteractorModule_ProvideAssetRepositoryFactory.create(layoutInteractorModule, this.applicationContextProvider, this.layoutExtractorProvider);
    this.layoutNetworkRepositoryProvider = LayoutInteractorModule_ProvideNetworkRepositoryFactory.create(layoutInteractorModule, this.okHttpClientFactoryProvider, this.layoutExtractorProvider, this.remoteConfigInteractorProvider);
    // The layout interactor takes the bundled-asset and network layout repositories plus the
    // context; it is one of the five inputs of the index use case.
    this.layoutInteractorProvider = LayoutInteractorModule_ProvideLayoutInteractorFactory.create(layoutInteractorModule, this.layoutAssetRepositoryProvider, this.layoutNetworkRepositoryProvider, this.applicationContextProvider);
    this.indexConfigUseCaseProvider = SingleCheck.provider(TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory.create(this.policyConfigInteractorProvider));
    // The index use case combines the context, the index network and asset repositories, the
    // layout interactor and the index config use case, all assigned just above.
    this.indexUseCaseProvider = IndexUseCaseModule_ProvideIndexUseCaseFactory.create(this.applicationContextProvider, this.indexNetworkRepositoryProvider, this.indexAssetRepositoryProvider, this.layoutInteractorProvider, this.indexConfigUseCaseProvider);
    // This bridge, rather than the index use case itself, is what the index FetchContentUseCase
    // receives.
    this.indexBridgeUseCaseProvider = IndexBridgeUseCase_Factory.create(this.indexUseCaseProvider);
    // Like the other config use cases, this is derived from the policy config interactor and held
    // through SingleCheck.
    this.ablConfigUseCaseProvider = SingleCheck.provider(AblInteractorModule_ProvideAblConfigUseCaseFactory.create(this.policyConfigInteractorProvider));
    this.ablNetworkRepositoryProvider = AblInteractorModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactoryProvider, AblInteractorModule_ProvideResponseExtractorFactory.create(), this.remoteConfigInteractorProvider);
    // The ABL interactor pairs the ABL config use case with the ABL network repository, which
    // itself resolves through the remote config interactor.
    this.ablInteractorProvider = AblInteractorModule_ProvideIndexUseCaseFactory.create(this.ablConfigUseCaseProvider, this.ablNetworkRepositoryProvider);
    // Same raw cast as for the launcher: the policy feature-set provider is passed without a
    // checked type argument.
    this.policyAblFeatureProvider = PolicyABLFeatureProvider_Factory.create((Provider) this.policyFeatureSetProvider);
    // The ABL feature provider wraps the policy-based one and is cached with SingleCheck.
    this.ablFeatureProvider = SingleCheck.provider(AblInteractorModule_ProvideAblFeatureProviderFactory.create(this.policyAblFeatureProvider));
    // Receives the index bridge, the ABL interactor and the ABL feature provider, so both the
    // index path and the ABL path must already be built when this line runs.
    this.indexFetchContentUseCaseProvider = IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory.create(this.indexBridgeUseCaseProvider, this.ablInteractorProvider, this.ablFeatureProvider);
    // Reads policyFetcherProvider, which this method never assigns.
    this.policyChangeNotifierProvider = DoubleCheck.b(BaseModule_ProvidePolicyChangeNotifierFactory.create(this.policyFetcherProvider));
    // The search endpoint provider depends on the remote config interactor, which is why that
    // interactor is built well before this line.
    this.searchEndpointProvider = DoubleCheck.b(BaseModule_ProvideSearchEndpointProviderFactory.create(this.remoteConfigInteractorProvider));
    // One Gson-based item deserialiser feeds the cached item repository, the plain item repository
    // and the item asset repository.
    this.itemExtractorProvider = ItemFetcherModule_ProvideExtractorFactory.create(this.gsonProvider);
    // The raw cast passes policyEndpointProvider to the flagpole modifier without a checked type
    // argument.
    this.endpointFlagpoleModifierProvider = ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.create((Provider) this.policyEndpointProvider);
    // Uses the same three inputs as the plain item repository built further down; only this one
    // goes through DoubleCheck.
    this.itemNetworkRepositoryWithCacheProvider = DoubleCheck.b(ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory.create(this.okHttpClientFactoryProvider, this.itemExtractorProvider, this.endpointFlagpoleModifierProvider));
    // Builds the Room database from the room module and the context; the metrics manager on the
    // next line consumes it here.
    this.appDatabaseProvider = RoomModule_ProvideAppDatabaseFactory.create(roomModule, this.applicationContextProvider);
    this.metricsManagerProvider = DoubleCheck.b(MetricsModule_ProvideMetricsManagerFactory.create(this.appDatabaseProvider));
    // The walk-through manager factory takes no inputs, so its position in the order does not
    // matter.
    this.walkThroughManagerProvider = DoubleCheck.b(WalkThroughModule_ProvideWalkThroughManagerFactory.create());
    this.locationCacheProvider = DoubleCheck.b(LocationRepositoryModule_ProvideLocationCacheFactory.create());
    this.locationProcessorProvider = DoubleCheck.b(LocationRepositoryModule_ProvideLocationProcesssorFactory.create(this.applicationContextProvider));
    // The cached location repository combines the location cache and the location processor, both
    // assigned on the two preceding lines.
    this.cachedLocationRepositoryProvider = DoubleCheck.b(LocationRepositoryModule_ProvideCachedLocationRepositoryFactory.create(this.locationCacheProvider, this.locationProcessorProvider));
    // The raw cast passes the policy configuration provider without a checked type argument. This
    // Location-keyed cache later backs the local-news repository.
    this.localNewsCacheProvider = DoubleCheck.b(LocalNewsModule_ProvideLocalNewsCacheFactory.create(this.applicationContextProvider, (Provider) this.policyConfigurationProvider));
    this.locatorExtractorProvider = DoubleCheck.b(LocatorFetcherModule_ProvideExtractorFactory.create(this.gsonProvider));
    // A single locator network repository, using the Gson-based locator extractor, serves both the
    // Location-keyed fetcher and the String-keyed region fetcher below.
    this.locatorNetworkRepositoryProvider = DoubleCheck.b(LocatorFetcherModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactoryProvider, this.locatorExtractorProvider));
    // Both locator fetchers also take policyEndpointProvider through a raw cast.
    this.locatorFetcherProvider = DoubleCheck.b(LocatorFetcherModule_ProvideLocatorFetcherFactory.create(this.locatorNetworkRepositoryProvider, (Provider) this.policyEndpointProvider));
    this.locatorRegionFetcherProvider = DoubleCheck.b(LocatorFetcherModule_ProvideLocatorRegionFetcherFactory.create(this.locatorNetworkRepositoryProvider, (Provider) this.policyEndpointProvider));
    // The broker receives both fetchers, one keyed by Location and one keyed by String, and yields
    // local-news models per Location.
    this.localNewsRegionBrokerProvider = DoubleCheck.b(LocalNewsModule_ProvideLocalNewsRegionBrokerFactory.create(this.locatorFetcherProvider, this.locatorRegionFetcherProvider));
    // Joins the local-news cache with the region broker into a repository keyed by Location.
    this.localNewsCachedRepositoryProvider = DoubleCheck.b(LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory.create(this.localNewsCacheProvider, this.localNewsRegionBrokerProvider));
    this.itemNetworkRepositoryProvider = ItemFetcherModule_ProvideNetworkRepositoryFactory.create(this.okHttpClientFactoryProvider, this.itemExtractorProvider, this.endpointFlagpoleModifierProvider);
    this.itemAssetRepositoryProvider = ItemFetcherModule_ProvideAssetRepositoryFactory.create(this.applicationContextProvider, this.itemExtractorProvider);
    // The item resolver chooses between the plain item network repository and the item asset
    // repository, with policyEndpointProvider passed through a raw cast.
    this.itemResolverProvider = ItemFetcherModule_ProvideItemResolverFactory.create((Provider) this.policyEndpointProvider, this.itemNetworkRepositoryProvider, this.itemAssetRepositoryProvider);
    // Local-news state depends on the cached location repository, the local-news repository and
    // the item resolver, so it has to be the last assignment, after all three chains exist.
    this.localNewsStateProvider = DoubleCheck.b(LocalNewsModule_ProvideLocalNewsStateFactory.create(this.applicationContextProvider, this.cachedLocationRepositoryProvider, this.localNewsCachedRepositoryProvider, this.itemResolverProvider));
  }

  /**
   * Fills the application's injected members and returns the same instance it was given, so the
   * call can be used inline.
   */
  private DaggerMultiDexApplication injectMembers(DaggerMultiDexApplication instance) {
    // The Android injector is set on the application before it is returned, so callers see a fully
    // injected instance.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    return instance;
  }
}
