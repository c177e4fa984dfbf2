/*
 * Builds the top-stories object graph on top of a CoreComponent. The factory creates
 * TopStoriesComponentImpl, whose constructor calls initialize to wire a chain of Provider fields,
 * and inject then fills a DiscoveryActivity. Many leaf dependencies come from small adapter
 * providers that call a CoreComponent getter on every get() and reject null. These feed view-model
 * and fragment factories, which are gathered into class-keyed maps: three view-model maps each
 * back one cached ViewModelFactory, and one fragment map backs a cached AppFragmentFactory. The
 * order of assignments in initialize matters because each factory captures the provider fields
 * already set.
 */
package uk.co.quarator.chrysalis.discovery.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.ablinteractor.FetchBusinessResponseUseCase;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesAppCoreArticleViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesArticleLoaderViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesArticlePagerViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesWebViewViewModelMapFactory;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel_Factory;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResolveLinkUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase_Factory;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;
import uk.co.quarator.chrysalis.core.util.TextResourceResolver;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.discovery.UpsellAnalytics;
import uk.co.quarator.chrysalis.discovery.UpsellAnalytics_Factory;
import uk.co.quarator.chrysalis.discovery.di.modules.wsandcymru.TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory;
import uk.co.quarator.chrysalis.discovery.di.modules.wsandcymru.TopStoriesModule_ProvideGetEndpointUseCaseFactory;
import uk.co.quarator.chrysalis.discovery.di.modules.wsandcymru.TopStoriesModule_ProvideNoOpUpsellServiceFactory;
import uk.co.quarator.chrysalis.discovery.di.modules.wsandcymru.TopStoriesModule_ProvideOptimizelyFlagUseCaseFactory;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity_MembersInjector;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryViewModel;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryViewModel_Factory;
import uk.co.quarator.chrysalis.discovery.ui.TopStoriesFragment;
import uk.co.quarator.chrysalis.discovery.ui.TopStoriesFragment_Factory;
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager;
import uk.co.quarator.chrysalis.index.common.manager.TopicHeaderManager_Factory;
import uk.co.quarator.chrysalis.index.common.ui.WSAndCymruAppCoreIndexFragment;
import uk.co.quarator.chrysalis.index.common.ui.WSAndCymruAppCoreIndexFragment_Factory;
import uk.co.quarator.chrysalis.index.common.ui.WSAndCymruAppCoreIndexViewModel;
import uk.co.quarator.chrysalis.index.common.ui.WSAndCymruAppCoreIndexViewModel_Factory;
import uk.co.quarator.chrysalis.index.di.modules.NoOpFollowsManagerModule_ProvidesFollowManagerFactory;
import uk.co.quarator.chrysalis.index.ui.appcore.IndexAppCoreFragment;
import uk.co.quarator.chrysalis.index.ui.appcore.IndexAppCoreFragment_Factory;
import uk.co.quarator.chrysalis.index.ui.appcore.IndexAppCoreViewModel;
import uk.co.quarator.chrysalis.index.ui.appcore.IndexAppCoreViewModel_Factory;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvideWebViewStatePersistenceServiceFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvidesArticleViewModelFactoryFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvidesViewModelMapFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvidesWebViewViewModelFactory;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment_Factory;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;
import uk.co.quarator.nswapps.corearch.stats.searchaudit.SearchAuditDestinationTracking;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.gama.GamaFeatureInterface;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper_Factory;
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.nswapps.webview.persistence.WebViewStatePersistenceService;

/**
 * Entry point for callers: they get a TopStoriesComponent.Factory from factory() and build the
 * graph from a CoreComponent, and all state lives in the nested TopStoriesComponentImpl. Unchecked
 * and rawtypes warnings are suppressed because the map builders store typed providers through raw
 * Provider casts.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTopStoriesComponent {
  // Returns a new ComponentFactory on each call. The factory holds no state, so calling create
  // twice builds two independent graphs that share only the CoreComponent passed in.
  public static TopStoriesComponent.Factory factory() {
    return new ComponentFactory();
  }

  // Builds TopStoriesComponentImpl from the parent CoreComponent, which supplies every external
  // dependency this graph reads.
  public static final class ComponentFactory implements TopStoriesComponent.Factory {
    @Override
    public TopStoriesComponent create(CoreComponent coreComponent) {
      // Fails fast with a NullPointerException on a null parent. Without this, initialize would
      // store null into every adapter provider, and the failure would surface only on the first
      // get().
      Preconditions.checkNotNull(coreComponent);
      return new TopStoriesComponentImpl(coreComponent);
    }
  }

  // Holds one Provider field per binding, all wired once in initialize. The fields feed the
  // fragment and view-model maps. The objects injected into DiscoveryActivity are built separately
  // by the create methods, straight from parent getters. The fields are public and mutable, but
  // initialize is the only method here that assigns them.
  public static final class TopStoriesComponentImpl implements TopStoriesComponent {
    /**
     * Parent component kept for injectDiscoveryActivity and the create methods, which call its
     * getters directly instead of going through the adapter providers.
     */
    public final CoreComponent coreComponent;

    public final TopStoriesComponentImpl self = this;

    /**
     * This field and the four after it hold adapter providers. Each get() forwards to the matching
     * CoreComponent getter and never caches, so callers receive whatever the parent returns at
     * that moment.
     */
    public Provider<ArticlePagerService> articlePagerService;

    public Provider<ChartBeat> chartBeat;

    public Provider<PreferencesRepository> preferencesRepository;

    public Provider<OptimizelyService> optimizelyService;

    public Provider<TrackingService> trackingService;

    /**
     * Built by the search-audit module from trackingService. searchAuditDestinationTracking in
     * turn wraps this provider, so destination tracking depends on the parent's TrackingService
     * through two layers.
     */
    public Provider<SearchTrackingPresenter> searchTrackingPresenter;

    public Provider<SearchAuditDestinationTracking> searchAuditDestinationTracking;

    public Provider<MonitoringService> monitoringService;

    public Provider<DispatcherProvider> dispatcherProvider;

    public Provider<RefreshUseCase> refreshUseCase;

    public Provider<Context> context;

    public Provider<MediaPlayerFactory> mediaPlayerFactory;

    public Provider<GamaFeatureInterface> gamaFeatureInterface;

    public Provider<NotificationButtonMapper> notificationButtonMapper;

    public Provider<ModelToAppCoreMapper> modelToAppCoreMapper;

    public Provider<AppCoreArticleViewModel> appCoreArticleViewModel;

    /**
     * Map entry provider that wraps appCoreArticleViewModel and exposes it typed as ViewModel, so
     * it can sit under AppCoreArticleViewModel.class in the article view-model map. The next
     * map-suffixed ViewModel fields follow the same pattern for their own view models.
     */
    public Provider<ViewModel> appCoreArticleViewModelMap;

    public Provider<CookieService> cookieService;

    public Provider<OkHttpClient> okHttpClient;

    /**
     * Repository keyed by String with FetchOptions, returning StandardResponseModel. It is built
     * from the parent's OkHttpClient plus a response extractor and is consumed only by
     * remoteRepository.
     */
    public Provider<Repository<String, FetchOptions, StandardResponseModel>> networkRepository;

    public Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider;

    public Provider<RemoteRepository> remoteRepository;

    public Provider<ResolveLinkUseCase> resolveLinkUseCase;

    public Provider<RatingPromptService> ratingPromptService;

    /**
     * Wrapped in SingleCheck, so every WebViewViewModel created by this component shares one
     * persistence service, whichever of the two web-view maps produced it.
     */
    public Provider<WebViewStatePersistenceService> webViewStatePersistenceService;

    public Provider<WebViewViewModel> webViewViewModel;

    public Provider<ViewModel> webViewViewModelMap;

    public Provider<CurrentTime> currentTime;

    public Provider<ArticleLoaderViewModel> articleLoaderViewModel;

    public Provider<ViewModel> articleLoaderViewModelMap;

    public Provider<ArticlePagerViewModel> articlePagerViewModel;

    public Provider<ViewModel> articlePagerViewModelMap;

    /**
     * Raw-typed provider of the four-entry article view-model map. It is raw because
     * MapProviderFactory supplies a Map of providers, not a single ViewModel.
     */
    public Provider appCoreViewModelMap;

    /**
     * Cached ViewModelFactory over the article map. It is passed to the article pager, app-core
     * article and native-or-web fragment factories.
     */
    public Provider<ViewModelFactory> articleViewModelFactory;

    public Provider<Navigator<UIDestination>> uiDestinationNavigator;

    public Provider<ArticlePagerFragment> articlePagerFragment;

    public Provider<AppCoreArticleFragment> appCoreArticleFragment;

    public Provider<FetchBusinessResponseUseCase> fetchBusinessResponseUseCase;

    public Provider<RxJavaScheduler> rxJavaScheduler;

    public Provider<OfflineSyncJobScheduler> offlineSyncJobScheduler;

    public Provider<TextResourceResolver> textResourceResolver;

    public Provider<TopicHeaderManager> topicHeaderManager;

    public Provider<IsFeatureEnabledUseCase> optimizelyFlagUseCase;

    public Provider<UpsellAnalytics> upsellAnalytics;

    public Provider<Navigator<Link>> linkNavigator;

    public Provider<DiscoveryViewModel> discoveryViewModel;

    public Provider<IndexAppCoreViewModel> indexAppCoreViewModel;

    public Provider<WSAndCymruAppCoreIndexViewModel> wSAndCymruAppCoreIndexViewModel;

    /**
     * Raw-typed provider of the three-entry index view-model map that backs viewModelFactory.
     */
    public Provider indexViewModelMap;

    /**
     * Cached ViewModelFactory over the index map. It is shared by IndexAppCoreFragment,
     * WSAndCymruAppCoreIndexFragment and TopStoriesFragment.
     */
    public Provider<ViewModelFactory> viewModelFactory;

    public Provider<IndexAppCoreFragment> indexAppCoreFragment;

    public Provider<ArticleNativeOrWebFragment> articleNativeOrWebFragment;

    /**
     * A second ViewModel-typed wrapper of webViewViewModel, used only as the single entry of the
     * web-browser map. It is a separate object from webViewViewModelMap, though both delegate to
     * the same webViewViewModel provider.
     */
    public Provider<ViewModel> webBrowserViewModelEntry;

    public Provider webBrowserViewModelMap;

    /**
     * Cached ViewModelFactory over the one-entry web-browser map, given only to
     * WebBrowserFragment.
     */
    public Provider<ViewModelFactory> webBrowserArticleViewModelFactory;

    public Provider<WebBrowserFragment> webBrowserFragment;

    public Provider<SignInProvider> signInProvider;

    public Provider<AppConfigUseCase> appConfigUseCase;

    public Provider<AppFlavour> appFlavour;

    public Provider<GetEndpointUseCase> getEndpointUseCase;

    public Provider<AppInfo> appInfo;

    public Provider<CheckCompatibilityUseCase> checkCompatibilityUseCase;

    public Provider<BuildFeedUrlUseCase> buildFeedUrlUseCase;

    public Provider<WSAndCymruAppCoreIndexFragment> wSAndCymruAppCoreIndexFragment;

    public Provider<TopStoriesFragment> topStoriesFragment;

    /**
     * Raw-typed provider of the seven-entry fragment map, keyed by fragment class.
     */
    public Provider fragmentMap;

    /**
     * Cached AppFragmentFactory built over fragmentMap. injectDiscoveryActivity hands this single
     * instance to every activity it injects.
     */
    public Provider<AppFragmentFactory> appFragmentFactory;

    /**
     * Stores the parent and wires every provider field in one pass. Creating adapters, factories,
     * SingleCheck wrappers and maps calls no get(), so no CoreComponent getter runs until
     * something is actually requested.
     */
    public TopStoriesComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    /**
     * Fills each DiscoveryActivity field through its members injector and returns the same
     * instance. The view model and the feature-flag use case are built fresh by the create methods
     * from CoreComponent getters. The activity's DiscoveryViewModel is therefore a separate object
     * from any that viewModelFactory would create through the index map. If a parent getter
     * returns null, a NullPointerException is thrown partway through, and the fields injected
     * before it stay set.
     */
    private DiscoveryActivity injectDiscoveryActivity(DiscoveryActivity instance) {
      // appFragmentFactory is SingleCheck-cached, so every activity injected by this component
      // receives the same factory instance.
      DiscoveryActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactory.get());
      DiscoveryActivity_MembersInjector.injectViewModel(instance, createDiscoveryViewModel());
      DiscoveryActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      DiscoveryActivity_MembersInjector.injectSignInProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()));
      DiscoveryActivity_MembersInjector.injectBaseNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getBaseNavigator()));
      DiscoveryActivity_MembersInjector.injectBaseUINavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getBaseUINavigator()));
      // A new IsFeatureEnabledUseCase for each injection, built from the parent's preferences and
      // optimizely service.
      DiscoveryActivity_MembersInjector.injectIsFeatureEnabledUseCase(instance, createOptimizelyFlagUseCase());
      DiscoveryActivity_MembersInjector.injectAppFlavour(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppFlavour()));
      // Passes the parent itself rather than one of its bindings, so the activity receives the
      // same CoreComponent this graph was built from.
      DiscoveryActivity_MembersInjector.injectCoreComponent(instance, coreComponent);
      return instance;
    }

    /**
     * Wires all provider fields in dependency order. Each factory create call captures the field
     * values at that moment, so a provider must be assigned before any later line passes it on.
     * Moving an assignment below its first use would hand a null provider to a factory, and that
     * would fail only on the first get(). The map helpers read fields directly, so each one runs
     * only after all of its entries are set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam) {
      // Adapters over CoreComponent getters do no work when created; each defers to its getter
      // until get() is called.
      this.articlePagerService = new ArticlePagerServiceProvider(coreComponentParam);
      this.chartBeat = new ChartBeatProvider(coreComponentParam);
      this.preferencesRepository = new PreferencesRepositoryProvider(coreComponentParam);
      this.optimizelyService = new OptimizelyServiceProvider(coreComponentParam);
      this.trackingService = new TrackingServiceProvider(coreComponentParam);
      // trackingService must already be assigned, and searchTrackingPresenter must precede
      // searchAuditDestinationTracking, which wraps it.
      this.searchTrackingPresenter = SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory.create(trackingService);
      this.searchAuditDestinationTracking = SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory.create(searchTrackingPresenter);
      this.monitoringService = new MonitoringServiceProvider(coreComponentParam);
      this.dispatcherProvider = new DispatcherProviderProvider(coreComponentParam);
      this.refreshUseCase = new RefreshUseCaseProvider(coreComponentParam);
      this.context = new ContextProvider(coreComponentParam);
      this.mediaPlayerFactory = new MediaPlayerFactoryProvider(coreComponentParam);
      this.gamaFeatureInterface = new GamaFeatureProvider(coreComponentParam);
      this.notificationButtonMapper = new NotificationButtonMapperProvider(coreComponentParam);
      // The article, article-loader, discovery and both index view models all share this one
      // mapper provider. It is not wrapped in SingleCheck, so each get() builds a new mapper from
      // the four parent-backed inputs.
      this.modelToAppCoreMapper = ModelToAppCoreMapper_Factory.create(context, mediaPlayerFactory, gamaFeatureInterface, notificationButtonMapper);
      this.appCoreArticleViewModel = AppCoreArticleViewModel_Factory.create(articlePagerService, chartBeat, preferencesRepository, optimizelyService, trackingService, searchAuditDestinationTracking, monitoringService, dispatcherProvider, refreshUseCase, modelToAppCoreMapper);
      this.appCoreArticleViewModelMap = ArticleViewModelModule_ProvidesAppCoreArticleViewModelMapFactory.create(appCoreArticleViewModel);
      this.cookieService = new CookieServiceProvider(coreComponentParam);
      this.okHttpClient = new OkHttpClientProvider(coreComponentParam);
      // Network repository over the parent's OkHttpClient and a response extractor whose module
      // factory takes no inputs.
      this.networkRepository = RemoteResolverModule_ProvideNetworkRepositoryFactory.create(okHttpClient, RemoteResolverModule_ProvideResponseExtractorFactory.create());
      this.deepLinkResolverUrlProvider = new DeepLinkUrlProviderProvider(coreComponentParam);
      // A URL builder, networkRepository, preferences and the deep link URL provider feed
      // remoteRepository, which resolveLinkUseCase then wraps. networkRepository and
      // deepLinkResolverUrlProvider must already be set.
      this.remoteRepository = RemoteResolverModule_ProvideRemoteRepositoryFactory.create(RemoteResolverModule_ProvideUrlBuilderFactory.create(), networkRepository, preferencesRepository, deepLinkResolverUrlProvider);
      this.resolveLinkUseCase = RemoteResolverModule_ProvideResolveLinkUseCaseFactory.create(remoteRepository);
      this.ratingPromptService = new RatingPromptServiceProvider(coreComponentParam);
      // SingleCheck keeps the first service created and returns it on later get() calls. It does
      // not lock, so concurrent first calls may each build an instance.
      this.webViewStatePersistenceService = SingleCheck.provider(WebBrowserViewModelModule_ProvideWebViewStatePersistenceServiceFactory.create());
      // WebViewViewModel draws on cookies, link resolution, rating prompts, the shared persistence
      // service and destination tracking. Both web-view map entries wrap this one provider.
      this.webViewViewModel = WebBrowserViewModelModule_ProvidesWebViewViewModelFactory.create(cookieService, resolveLinkUseCase, ratingPromptService, webViewStatePersistenceService, searchAuditDestinationTracking);
      this.webViewViewModelMap = ArticleViewModelModule_ProvidesWebViewViewModelMapFactory.create(webViewViewModel);
      this.currentTime = new CurrentTimeProvider(coreComponentParam);
      this.articleLoaderViewModel = ArticleLoaderViewModel_Factory.create(articlePagerService, preferencesRepository, ratingPromptService, currentTime, monitoringService, dispatcherProvider, modelToAppCoreMapper);
      this.articleLoaderViewModelMap = ArticleViewModelModule_ProvidesArticleLoaderViewModelMapFactory.create(articleLoaderViewModel);
      this.articlePagerViewModel = ArticlePagerViewModel_Factory.create(articlePagerService, trackingService);
      this.articlePagerViewModelMap = ArticleViewModelModule_ProvidesArticlePagerViewModelMapFactory.create(articlePagerViewModel);
      // Must run after the four article map entries above are assigned, because
      // createAppCoreViewModelMap reads those fields.
      this.appCoreViewModelMap = createAppCoreViewModelMap(coreComponentParam);
      // Caching gives every article fragment one shared ViewModelFactory. The view models behind
      // the map are still unscoped providers, so each request through them can yield a new view
      // model.
      this.articleViewModelFactory = SingleCheck.provider(ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory.create(appCoreViewModelMap));
      this.uiDestinationNavigator = new UiNavigatorProvider(coreComponentParam);
      // The article pager fragment gets the cached article factory plus the UI navigator, tracking
      // and optimizely providers assigned above.
      this.articlePagerFragment = ArticlePagerFragment_Factory.create(articleViewModelFactory, uiDestinationNavigator, trackingService, optimizelyService);
      this.appCoreArticleFragment = AppCoreArticleFragment_Factory.create(articleViewModelFactory);
      this.fetchBusinessResponseUseCase = new FetchBusinessResponseUseCaseProvider(coreComponentParam);
      this.rxJavaScheduler = new RxJavaSchedulerProvider(coreComponentParam);
      this.offlineSyncJobScheduler = new OfflineSyncJobSchedulerProvider(coreComponentParam);
      this.textResourceResolver = new TextResourceResolverProvider(coreComponentParam);
      // Topic headers use a follow manager from a module factory with no inputs, plus the parent's
      // text resource resolver.
      this.topicHeaderManager = TopicHeaderManager_Factory.create(NoOpFollowsManagerModule_ProvidesFollowManagerFactory.create(), textResourceResolver);
      this.optimizelyFlagUseCase = TopStoriesModule_ProvideOptimizelyFlagUseCaseFactory.create(preferencesRepository, optimizelyService);
      this.upsellAnalytics = UpsellAnalytics_Factory.create(trackingService);
      this.linkNavigator = new LinkNavigatorProvider(coreComponentParam);
      // Discovery view model provider for the index map; its upsell service comes from a no-op
      // module factory with no inputs. createDiscoveryViewModel builds the same type from the same
      // parent getters without using this provider.
      this.discoveryViewModel = DiscoveryViewModel_Factory.create(fetchBusinessResponseUseCase, rxJavaScheduler, trackingService, optimizelyService, offlineSyncJobScheduler, currentTime, refreshUseCase, ratingPromptService, TopStoriesModule_ProvideNoOpUpsellServiceFactory.create(), preferencesRepository, modelToAppCoreMapper, topicHeaderManager, optimizelyFlagUseCase, upsellAnalytics, linkNavigator, uiDestinationNavigator, textResourceResolver);
      // The index and WSAndCymru view models take mostly the same providers as discovery. They
      // leave out the rating prompt, upsell, preferences and feature-flag inputs, and the
      // WSAndCymru one also drops the offline sync scheduler.
      this.indexAppCoreViewModel = IndexAppCoreViewModel_Factory.create(fetchBusinessResponseUseCase, rxJavaScheduler, trackingService, optimizelyService, offlineSyncJobScheduler, currentTime, refreshUseCase, modelToAppCoreMapper, topicHeaderManager, linkNavigator, uiDestinationNavigator, textResourceResolver);
      this.wSAndCymruAppCoreIndexViewModel = WSAndCymruAppCoreIndexViewModel_Factory.create(fetchBusinessResponseUseCase, rxJavaScheduler, trackingService, currentTime, refreshUseCase, optimizelyService, modelToAppCoreMapper, topicHeaderManager, linkNavigator, uiDestinationNavigator, textResourceResolver);
      // Runs only after the discovery, index and WSAndCymru view model providers are set, because
      // the map captures those three fields.
      this.indexViewModelMap = createIndexViewModelMap(coreComponentParam);
      this.viewModelFactory = SingleCheck.provider(ViewModelFactory_Factory.create(indexViewModelMap));
      this.indexAppCoreFragment = IndexAppCoreFragment_Factory.create(viewModelFactory);
      // Unlike the index fragments, the native-or-web article fragment uses the article view-model
      // factory, together with the link navigator.
      this.articleNativeOrWebFragment = ArticleNativeOrWebFragment_Factory.create(articleViewModelFactory, linkNavigator);
      this.webBrowserViewModelEntry = WebBrowserViewModelModule_ProvidesViewModelMapFactory.create(webViewViewModel);
      // webBrowserViewModelEntry must be set first. The resulting one-entry map then backs
      // webBrowserArticleViewModelFactory.
      this.webBrowserViewModelMap = createWebBrowserViewModelMap(coreComponentParam);
      this.webBrowserArticleViewModelFactory = SingleCheck.provider(WebBrowserViewModelModule_ProvidesArticleViewModelFactoryFactory.create(webBrowserViewModelMap));
      this.webBrowserFragment = WebBrowserFragment_Factory.create(webBrowserArticleViewModelFactory, linkNavigator);
      this.signInProvider = new SignInProviderProvider(coreComponentParam);
      this.appConfigUseCase = new AppConfigUseCaseProvider(coreComponentParam);
      this.appFlavour = new AppFlavourProvider(coreComponentParam);
      // The endpoint and compatibility use cases both read appConfigUseCase and
      // preferencesRepository; the endpoint one also takes appFlavour and the compatibility one
      // appInfo. buildFeedUrlUseCase needs both of them plus signInProvider, so all five must be
      // assigned first.
      this.getEndpointUseCase = TopStoriesModule_ProvideGetEndpointUseCaseFactory.create(appConfigUseCase, appFlavour, preferencesRepository);
      this.appInfo = new AppInfoProvider(coreComponentParam);
      this.checkCompatibilityUseCase = TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory.create(appConfigUseCase, appInfo, preferencesRepository);
      this.buildFeedUrlUseCase = BuildFeedUrlUseCase_Factory.create(signInProvider, getEndpointUseCase, preferencesRepository, checkCompatibilityUseCase);
      // Both feed fragments share the cached viewModelFactory and the unscoped buildFeedUrlUseCase
      // provider; TopStoriesFragment also takes preferences.
      this.wSAndCymruAppCoreIndexFragment = WSAndCymruAppCoreIndexFragment_Factory.create(viewModelFactory, buildFeedUrlUseCase, uiDestinationNavigator);
      this.topStoriesFragment = TopStoriesFragment_Factory.create(viewModelFactory, preferencesRepository, buildFeedUrlUseCase, uiDestinationNavigator);
      // Runs last among the maps because it reads all seven fragment provider fields, and
      // appFragmentFactory in turn needs the finished map.
      this.fragmentMap = createFragmentMap(coreComponentParam);
      this.appFragmentFactory = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMap));
    }

    /**
     * Public injection entry. It delegates to injectDiscoveryActivity and ignores the returned
     * instance, because the argument is filled in place.
     */
    @Override
    public void inject(DiscoveryActivity discoveryActivity) {
      injectDiscoveryActivity(discoveryActivity);
    }

    /**
     * Builds a new DiscoveryViewModel on every call. Each argument comes from a CoreComponent
     * getter or a create helper, in the same order DiscoveryViewModel_Factory receives its
     * providers in initialize. getScheduler fills the offline sync scheduler slot, getNavigator
     * fills the link navigator slot and getResourceResolver fills the text resolver slot. The
     * upsell service comes from the no-op module's static method. A null from any getter throws
     * NullPointerException before construction.
     */
    public DiscoveryViewModel createDiscoveryViewModel() {
      return new DiscoveryViewModel(Preconditions.checkNotNullFromComponent(coreComponent.getFetchBusinessResponseUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler()), Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService()), Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService()), Preconditions.checkNotNullFromComponent(coreComponent.getScheduler()), Preconditions.checkNotNullFromComponent(coreComponent.getCurrentTime()), Preconditions.checkNotNullFromComponent(coreComponent.getRefreshUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.getRatingPromptService()), TopStoriesModule_ProvideNoOpUpsellServiceFactory.provideNoOpUpsellService(), Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()), createModelToAppCoreMapper(), createTopicHeaderManager(), createOptimizelyFlagUseCase(), createUpsellAnalytics(), Preconditions.checkNotNullFromComponent(coreComponent.getNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.getUiNavigator()), Preconditions.checkNotNullFromComponent(coreComponent.getResourceResolver()));
    }

    /**
     * Calls the module's static provider method directly with the parent's preferences and
     * optimizely service, so each call returns a new use case. It mirrors the inputs of the
     * optimizelyFlagUseCase provider field.
     */
    public IsFeatureEnabledUseCase createOptimizelyFlagUseCase() {
      return TopStoriesModule_ProvideOptimizelyFlagUseCaseFactory.provideOptimizelyFlagUseCase(Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()), Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService()));
    }

    /**
     * Builds a new mapper on each call from four parent getters, in the same argument order as the
     * ModelToAppCoreMapper_Factory wiring in initialize.
     */
    public ModelToAppCoreMapper createModelToAppCoreMapper() {
      return new ModelToAppCoreMapper(Preconditions.checkNotNullFromComponent(coreComponent.getContext()), Preconditions.checkNotNullFromComponent(coreComponent.getMediaPlayerFactory()), Preconditions.checkNotNullFromComponent(coreComponent.getGamaFeatureInterface()), Preconditions.checkNotNullFromComponent(coreComponent.getNotificationButtonMapper()));
    }

    /**
     * Builds a new TopicHeaderManager on each call, using the no-op follow manager from its
     * module's static method and the parent's text resource resolver.
     */
    public TopicHeaderManager createTopicHeaderManager() {
      return new TopicHeaderManager(NoOpFollowsManagerModule_ProvidesFollowManagerFactory.providesFollowManager(), Preconditions.checkNotNullFromComponent(coreComponent.getResourceResolver()));
    }

    /**
     * Builds a new UpsellAnalytics on each call over the parent's TrackingService.
     */
    public UpsellAnalytics createUpsellAnalytics() {
      return new UpsellAnalytics(Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService()));
    }

    /**
     * Maps each of the three index view model classes to its provider. The raw casts let providers
     * typed to concrete view models be stored under the ViewModel value type.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> createIndexViewModelMap(
        CoreComponent coreComponentParam) {
      // The size hint of 3 matches the three puts below and should rise with any new entry.
      MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapProviderFactoryBuilder = MapProviderFactory.builder(3);
      mapProviderFactoryBuilder.put(DiscoveryViewModel.class, (Provider) discoveryViewModel);
      mapProviderFactoryBuilder.put(IndexAppCoreViewModel.class, (Provider) indexAppCoreViewModel);
      mapProviderFactoryBuilder.put(WSAndCymruAppCoreIndexViewModel.class, (Provider) wSAndCymruAppCoreIndexViewModel);
      return mapProviderFactoryBuilder.build();
    }

    /**
     * Maps fragment classes to their providers. None of the fragment providers is wrapped in
     * SingleCheck, so each get() on an entry asks its factory again, and the same class can yield
     * a new fragment each time.
     */
    public MapProviderFactory<Class<? extends Fragment>, Fragment> createFragmentMap(
        CoreComponent coreComponentParam) {
      // The size hint of 7 matches the seven puts below.
      MapProviderFactory.Builder<Class<? extends Fragment>, Fragment> mapProviderFactoryBuilder = MapProviderFactory.builder(7);
      mapProviderFactoryBuilder.put(ArticlePagerFragment.class, (Provider) articlePagerFragment);
      mapProviderFactoryBuilder.put(AppCoreArticleFragment.class, (Provider) appCoreArticleFragment);
      mapProviderFactoryBuilder.put(IndexAppCoreFragment.class, (Provider) indexAppCoreFragment);
      mapProviderFactoryBuilder.put(ArticleNativeOrWebFragment.class, (Provider) articleNativeOrWebFragment);
      mapProviderFactoryBuilder.put(WebBrowserFragment.class, (Provider) webBrowserFragment);
      mapProviderFactoryBuilder.put(WSAndCymruAppCoreIndexFragment.class, (Provider) wSAndCymruAppCoreIndexFragment);
      mapProviderFactoryBuilder.put(TopStoriesFragment.class, (Provider) topStoriesFragment);
      return mapProviderFactoryBuilder.build();
    }

    /**
     * Builds the article view-model map. Its entries are already ViewModel-typed wrappers, so
     * unlike the index and fragment maps it needs no raw casts.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> createAppCoreViewModelMap(
        CoreComponent coreComponentParam) {
      // Four entries: the app-core article, web view, article loader and article pager view
      // models.
      MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapProviderFactoryBuilder = MapProviderFactory.builder(4);
      mapProviderFactoryBuilder.put(AppCoreArticleViewModel.class, appCoreArticleViewModelMap);
      mapProviderFactoryBuilder.put(WebViewViewModel.class, webViewViewModelMap);
      mapProviderFactoryBuilder.put(ArticleLoaderViewModel.class, articleLoaderViewModelMap);
      mapProviderFactoryBuilder.put(ArticlePagerViewModel.class, articlePagerViewModelMap);
      return mapProviderFactoryBuilder.build();
    }

    /**
     * Builds the web-browser map with a single entry, WebViewViewModel.class mapped to
     * webBrowserViewModelEntry.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> createWebBrowserViewModelMap(
        CoreComponent coreComponentParam) {
      MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapProviderFactoryBuilder = MapProviderFactory.builder(1);
      mapProviderFactoryBuilder.put(WebViewViewModel.class, webBrowserViewModelEntry);
      return mapProviderFactoryBuilder.build();
    }

    /**
     * Adapts one CoreComponent getter to a Dagger Provider, and each adapter class below follows
     * the same shape. get() calls the getter every time, with no caching, and turns a null result
     * into a NullPointerException.
     */
    public static final class ArticlePagerServiceProvider implements Provider<ArticlePagerService> {
      public final CoreComponent coreComponent;

      public ArticlePagerServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ArticlePagerService get() {
        // Feeds the app-core article, article loader and article pager view models.
        return Preconditions.checkNotNullFromComponent(coreComponent.getArticlePagerService());
      }
    }

    public static final class ChartBeatProvider implements Provider<ChartBeat> {
      public final CoreComponent coreComponent;

      public ChartBeatProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ChartBeat get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getChartBeat());
      }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        // Backed by getPreferences, the same getter that createOptimizelyFlagUseCase and
        // createDiscoveryViewModel read directly.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class OptimizelyServiceProvider implements Provider<OptimizelyService> {
      public final CoreComponent coreComponent;

      public OptimizelyServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OptimizelyService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService());
      }
    }

    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    public static final class MonitoringServiceProvider implements Provider<MonitoringService> {
      public final CoreComponent coreComponent;

      public MonitoringServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MonitoringService get() {
        // Supplies the monitoring service to the app-core article and article loader view models.
        return Preconditions.checkNotNullFromComponent(coreComponent.getMonitoringService());
      }
    }

    public static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      public final CoreComponent coreComponent;

      public DispatcherProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDispatcherProvider());
      }
    }

    public static final class RefreshUseCaseProvider implements Provider<RefreshUseCase> {
      public final CoreComponent coreComponent;

      public RefreshUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RefreshUseCase get() {
        // The refresh use case reaches the app-core article, discovery and both index view models.
        return Preconditions.checkNotNullFromComponent(coreComponent.getRefreshUseCase());
      }
    }

    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    public static final class MediaPlayerFactoryProvider implements Provider<MediaPlayerFactory> {
      public final CoreComponent coreComponent;

      public MediaPlayerFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MediaPlayerFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getMediaPlayerFactory());
      }
    }

    public static final class GamaFeatureProvider implements Provider<GamaFeatureInterface> {
      public final CoreComponent coreComponent;

      public GamaFeatureProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public GamaFeatureInterface get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGamaFeatureInterface());
      }
    }

    public static final class NotificationButtonMapperProvider implements Provider<NotificationButtonMapper> {
      public final CoreComponent coreComponent;

      public NotificationButtonMapperProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public NotificationButtonMapper get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNotificationButtonMapper());
      }
    }

    public static final class CookieServiceProvider implements Provider<CookieService> {
      public final CoreComponent coreComponent;

      public CookieServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CookieService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCookieService());
      }
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public OkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        // The parent's client feeds networkRepository through the remote resolver module.
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    public static final class DeepLinkUrlProviderProvider implements Provider<DeepLinkResolverUrlProvider> {
      public final CoreComponent coreComponent;

      public DeepLinkUrlProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeepLinkResolverUrlProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeepLinkResolverUrlProvider());
      }
    }

    public static final class RatingPromptServiceProvider implements Provider<RatingPromptService> {
      public final CoreComponent coreComponent;

      public RatingPromptServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RatingPromptService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRatingPromptService());
      }
    }

    public static final class CurrentTimeProvider implements Provider<CurrentTime> {
      public final CoreComponent coreComponent;

      public CurrentTimeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CurrentTime get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCurrentTime());
      }
    }

    public static final class UiNavigatorProvider implements Provider<Navigator<UIDestination>> {
      public final CoreComponent coreComponent;

      public UiNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Navigator<UIDestination> get() {
        // The same getter supplies the UI navigator argument in createDiscoveryViewModel. Here it
        // reaches the article pager fragment, the discovery and index view models and the two feed
        // fragments.
        return Preconditions.checkNotNullFromComponent(coreComponent.getUiNavigator());
      }
    }

    public static final class FetchBusinessResponseUseCaseProvider implements Provider<FetchBusinessResponseUseCase> {
      public final CoreComponent coreComponent;

      public FetchBusinessResponseUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchBusinessResponseUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchBusinessResponseUseCase());
      }
    }

    public static final class RxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public RxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }

    public static final class OfflineSyncJobSchedulerProvider implements Provider<OfflineSyncJobScheduler> {
      public final CoreComponent coreComponent;

      public OfflineSyncJobSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OfflineSyncJobScheduler get() {
        // Backed by getScheduler, the same getter that fills the offline sync scheduler argument
        // in createDiscoveryViewModel.
        return Preconditions.checkNotNullFromComponent(coreComponent.getScheduler());
      }
    }

    public static final class TextResourceResolverProvider implements Provider<TextResourceResolver> {
      public final CoreComponent coreComponent;

      public TextResourceResolverProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TextResourceResolver get() {
        // Backed by getResourceResolver, which createTopicHeaderManager and
        // createDiscoveryViewModel also call directly.
        return Preconditions.checkNotNullFromComponent(coreComponent.getResourceResolver());
      }
    }

    public static final class LinkNavigatorProvider implements Provider<Navigator<Link>> {
      public final CoreComponent coreComponent;

      public LinkNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Navigator<Link> get() {
        // Backed by getNavigator. This Link navigator reaches the discovery and index view models
        // and the native-or-web and web browser fragments.
        return Preconditions.checkNotNullFromComponent(coreComponent.getNavigator());
      }
    }

    public static final class SignInProviderProvider implements Provider<SignInProvider> {
      public final CoreComponent coreComponent;

      public SignInProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SignInProvider get() {
        // Within the provider graph this feeds only buildFeedUrlUseCase; injectDiscoveryActivity
        // calls the same getter directly.
        return Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider());
      }
    }

    public static final class AppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public AppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigUseCase get() {
        // Shared by the endpoint and compatibility use cases built in initialize.
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

    public static final class AppFlavourProvider implements Provider<AppFlavour> {
      public final CoreComponent coreComponent;

      public AppFlavourProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppFlavour get() {
        // Feeds getEndpointUseCase; injectDiscoveryActivity reads the same getter directly.
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppFlavour());
      }
    }

    public static final class AppInfoProvider implements Provider<AppInfo> {
      public final CoreComponent coreComponent;

      public AppInfoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppInfo get() {
        // Feeds checkCompatibilityUseCase; the same getter also supplies the AppInfo injected into
        // DiscoveryActivity.
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo());
      }
    }
  }
}
