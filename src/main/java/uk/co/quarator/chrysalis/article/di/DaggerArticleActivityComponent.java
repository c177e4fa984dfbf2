/*
 * Builds the article screen's dependency graph on top of a CoreComponent. factory() hands out a
 * Factory, whose create checks the core component and constructs the graph; the constructor runs
 * initialize once to assign each provider field. Core services come through small wrappers that
 * call CoreComponent getters on demand. These feed the view model providers, a map-backed
 * ViewModelFactory, three fragment providers and finally a cached AppFragmentFactory.
 * inject(ArticleActivity) then writes that fragment factory, app info, a fresh ChartBeatDelegate
 * and preferences into the activity.
 */
package uk.co.quarator.chrysalis.article.di;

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
import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.article.di.modules.ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory;
import uk.co.quarator.chrysalis.article.ui.ArticleActivity;
import uk.co.quarator.chrysalis.article.ui.ArticleActivity_MembersInjector;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.pager.NewNavArticlePagerFragment;
import uk.co.quarator.chrysalis.article.ui.pager.NewNavArticlePagerFragment_Factory;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate_Factory;
import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResolveLinkUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory;
import uk.co.quarator.chrysalis.core.di.modules.ServicesModule_ProvideModelToAppCoreMapperFactory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.WebBrowserViewModelModule_ProvidesWebViewViewModelFactory;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.corearch.stats.chartbeat.ChartBeat;
import uk.co.quarator.nswapps.corearch.utils.CurrentTime;
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper;
import uk.co.quarator.nswapps.webview.persistence.WebViewStatePersistenceService;

/**
 * Holds no state of its own and serves only as the entry point to the article component's Factory.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerArticleActivityComponent {
  // Returns a new stateless Factory on each call; it is the graph, not the factory, that holds
  // state.
  public static ArticleActivityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ArticleActivityComponent.Factory {
    @Override
    public ArticleActivityComponent create(CoreComponent coreComponent) {
      // A null core component fails here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(coreComponent);
      // Each create call yields a separate graph, so its cached providers are never shared with
      // graphs from other create calls.
      return new ArticleActivityComponentImpl(coreComponent);
    }
  }

  // One instance is one article graph. Its provider fields are all assigned in initialize, so no
  // field should be read before the constructor returns.
  public static final class ArticleActivityComponentImpl implements ArticleActivityComponent {
    public final ArticleActivityComponentImpl articleActivityComponentImpl = this;

    /**
     * Read directly by injectArticleActivity for the values that are not routed through provider
     * fields.
     */
    public final CoreComponent coreComponent;

    /**
     * The fields from here down to linkNavigatorProvider each wrap one CoreComponent getter,
     * through the nested classes below.
     */
    public Provider<ArticlePagerService> articlePagerServiceProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<OptimizelyService> optimizelyServiceProvider;

    public Provider<ChartBeat> chartBeatProvider;

    public Provider<MonitoringService> monitoringServiceProvider;

    public Provider<DispatcherProvider> dispatcherProviderProvider;

    public Provider<RefreshUseCase> refreshUseCaseProvider;

    public Provider<RatingPromptService> ratingPromptServiceProvider;

    public Provider<CurrentTime> currentTimeProvider;

    public Provider<Context> contextProvider;

    public Provider<MediaPlayerFactory> mediaPlayerFactoryProvider;

    public Provider<NotificationButtonMapper> notificationButtonMapperProvider;

    public Provider<CookieService> cookieServiceProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProviderProvider;

    public Provider<Navigator<UIDestination>> uiNavigatorProvider;

    public Provider<Navigator<Link>> linkNavigatorProvider;

    /**
     * This field and the two that follow are held as raw Provider values; they are only passed on
     * to the web view and article view model factories.
     */
    public Provider destinationTrackingProvider;

    public Provider modelToAppCoreMapperProvider;

    public Provider resolveLinkUseCaseProvider;

    public Provider<WebViewStatePersistenceService> webViewStatePersistenceServiceProvider;

    /**
     * None of these four view model providers is scoped, so each get() builds a new view model
     * from the providers above.
     */
    public Provider<WebViewViewModel> webViewViewModelProvider;

    public Provider<AppCoreArticleViewModel> appCoreArticleViewModelProvider;

    public Provider<ArticleLoaderViewModel> articleLoaderViewModelProvider;

    public Provider<ArticlePagerViewModel> articlePagerViewModelProvider;

    /**
     * Yields a map from view model class to its provider, not a map of built view models.
     */
    public Provider articleViewModelMapProvider;

    /**
     * Cached by SingleCheck, so every fragment from this graph receives the same ViewModelFactory.
     */
    public Provider<ViewModelFactory> providesArticleViewModelFactoryProvider;

    /**
     * These three fragment providers are unscoped, so each get() constructs a new fragment
     * instance.
     */
    public Provider<NewNavArticlePagerFragment> articlePagerFragmentProvider;

    public Provider<ArticleNativeOrWebFragment> articleNativeOrWebFragmentProvider;

    public Provider<AppCoreArticleFragment> appCoreArticleFragmentProvider;

    /**
     * Maps each fragment class to its provider; it is the only input to the AppFragmentFactory.
     */
    public Provider fragmentMapProvider;

    /**
     * Cached, so the activity and any later lookups from this graph get a single
     * AppFragmentFactory.
     */
    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * Stores the core component first, because injectArticleActivity reads it directly after
     * construction.
     */
    public ArticleActivityComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
    }

    /**
     * Assignment order matters here. Each factory captures the provider objects it is passed, so a
     * field must be assigned before any line that hands it on. For example, moving the
     * resolve-link line below the web view model line would give that factory a null provider.
     */
    public final void initialize(final CoreComponent coreComponentParam) {
      // These wrappers only keep the core component, so no CoreComponent getter runs during
      // initialize.
      this.articlePagerServiceProvider = new ArticlePagerServiceProvider(coreComponentParam);
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponentParam);
      this.optimizelyServiceProvider = new OptimizelyServiceProvider(coreComponentParam);
      this.chartBeatProvider = new ChartBeatProvider(coreComponentParam);
      this.monitoringServiceProvider = new MonitoringServiceProvider(coreComponentParam);
      this.dispatcherProviderProvider = new DispatcherProviderProvider(coreComponentParam);
      this.refreshUseCaseProvider = new RefreshUseCaseProvider(coreComponentParam);
      this.ratingPromptServiceProvider = new RatingPromptServiceProvider(coreComponentParam);
      this.currentTimeProvider = new CurrentTimeProvider(coreComponentParam);
      this.contextProvider = new ContextProvider(coreComponentParam);
      this.mediaPlayerFactoryProvider = new MediaPlayerFactoryProvider(coreComponentParam);
      this.notificationButtonMapperProvider = new NotificationButtonMapperProvider(coreComponentParam);
      this.cookieServiceProvider = new CookieServiceProvider(coreComponentParam);
      this.okHttpClientProvider = new OkHttpClientProvider(coreComponentParam);
      this.deepLinkResolverUrlProviderProvider = new DeepLinkResolverUrlProviderProvider(coreComponentParam);
      this.uiNavigatorProvider = new UiNavigatorProvider(coreComponentParam);
      this.linkNavigatorProvider = new LinkNavigatorProvider(coreComponentParam);
      // The tracking presenter is built from the tracking service, and destination tracking is
      // built from the presenter. Neither is cached, so each get() makes both anew, and every
      // consumer of destination tracking gets its own pair.
      this.destinationTrackingProvider = SearchAuditSharedStatsModule_ProvideDestinationTrackingFactory.create(SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory.create(trackingServiceProvider));
      // The mapper needs the context, media player factory and notification button mapper from the
      // core component.
      this.modelToAppCoreMapperProvider = ServicesModule_ProvideModelToAppCoreMapperFactory.create(contextProvider, mediaPlayerFactoryProvider, notificationButtonMapperProvider);
      // Builds the link-resolving chain from the inside out. The URL builder and response
      // extractor take no inputs. The network repository combines the OkHttp client with the
      // extractor. The remote repository adds the URL builder, preferences and deep-link resolver
      // URL provider. The use case wraps that remote repository. Nothing in the chain is cached,
      // so each web view model gets its own chain.
      this.resolveLinkUseCaseProvider = RemoteResolverModule_ProvideResolveLinkUseCaseFactory.create(RemoteResolverModule_ProvideRemoteRepositoryFactory.create(RemoteResolverModule_ProvideUrlBuilderFactory.create(), RemoteResolverModule_ProvideNetworkRepositoryFactory.create(okHttpClientProvider, RemoteResolverModule_ProvideResponseExtractorFactory.create()), preferencesRepositoryProvider, deepLinkResolverUrlProviderProvider));
      // One persistence service per component, shared by the web pages' view models.
      this.webViewStatePersistenceServiceProvider = SingleCheck.provider(WebViewStatePersistenceService::new);
      // The web view model combines cookies, link resolution, rating prompts, the shared
      // persistence service and destination tracking.
      this.webViewViewModelProvider = WebBrowserViewModelModule_ProvidesWebViewViewModelFactory.create(cookieServiceProvider, resolveLinkUseCaseProvider, ratingPromptServiceProvider, webViewStatePersistenceServiceProvider, destinationTrackingProvider);
      // AppCoreArticleViewModel draws on the most core services of the four, including ChartBeat,
      // Optimizely and the refresh use case.
      this.appCoreArticleViewModelProvider = AppCoreArticleViewModel_Factory.create(articlePagerServiceProvider, chartBeatProvider, preferencesRepositoryProvider, optimizelyServiceProvider, trackingServiceProvider, destinationTrackingProvider, monitoringServiceProvider, dispatcherProviderProvider, refreshUseCaseProvider, modelToAppCoreMapperProvider);
      // Of the four view models, only the loader takes CurrentTime.
      this.articleLoaderViewModelProvider = ArticleLoaderViewModel_Factory.create(articlePagerServiceProvider, preferencesRepositoryProvider, ratingPromptServiceProvider, currentTimeProvider, monitoringServiceProvider, dispatcherProviderProvider, modelToAppCoreMapperProvider);
      // The pager view model needs just the pager service and tracking.
      this.articlePagerViewModelProvider = ArticlePagerViewModel_Factory.create(articlePagerServiceProvider, trackingServiceProvider);
      // The four entries match the builder's size hint of 4. Obtaining the map builds no view
      // model, since a provider runs only when its class is requested. The raw casts let the typed
      // providers enter the ViewModel-valued map.
      this.articleViewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(AppCoreArticleViewModel.class, (Provider) appCoreArticleViewModelProvider).put(WebViewViewModel.class, (Provider) webViewViewModelProvider).put(ArticleLoaderViewModel.class, (Provider) articleLoaderViewModelProvider).put(ArticlePagerViewModel.class, (Provider) articlePagerViewModelProvider).build();
      // Cached, so the pager, its pages and their native pages share one article ViewModelFactory.
      this.providesArticleViewModelFactoryProvider = SingleCheck.provider(ArticleViewModelModule_ProvidesArticleViewModelFactoryFactory.create(articleViewModelMapProvider));
      // The pager fragment is the only fragment here that takes the UI navigator, tracking and
      // Optimizely.
      this.articlePagerFragmentProvider = NewNavArticlePagerFragment_Factory.create(providesArticleViewModelFactoryProvider, uiNavigatorProvider, trackingServiceProvider, optimizelyServiceProvider);
      // The native-or-web fragment gets the link navigator, which reads CoreComponent's
      // getNavigator.
      this.articleNativeOrWebFragmentProvider = ArticleNativeOrWebFragment_Factory.create(providesArticleViewModelFactoryProvider, linkNavigatorProvider);
      // The native page fragment gets nothing but the shared view model factory.
      this.appCoreArticleFragmentProvider = AppCoreArticleFragment_Factory.create(providesArticleViewModelFactoryProvider);
      // The three entries match the builder's size hint of 3, keyed by fragment class.
      this.fragmentMapProvider = MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(3).put(NewNavArticlePagerFragment.class, (Provider) articlePagerFragmentProvider).put(ArticleNativeOrWebFragment.class, (Provider) articleNativeOrWebFragmentProvider).put(AppCoreArticleFragment.class, (Provider) appCoreArticleFragmentProvider).build();
      // SingleCheck keeps the first AppFragmentFactory it gets; every later get() on this graph
      // returns that same instance.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    @Override
    public void inject(ArticleActivity activity) {
      // Delegates to the method below, whose return value is discarded here.
      injectArticleActivity(activity);
    }

    /**
     * Sets the four activity fields in order through the members injector's static setters. Each
     * core value is null-checked at injection time, so a null getter result fails here with
     * NullPointerException rather than later inside the activity.
     */
    public final ArticleActivity injectArticleActivity(ArticleActivity instance) {
      // Returns the cached fragment factory, so repeated injections from this graph share it.
      ArticleActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      // App info is read from the core component at each injection; it is not held in a provider
      // field.
      ArticleActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      // A new ChartBeatDelegate is built on every injection from the sign-in provider and chart
      // beat actions, not from the ChartBeat instance that AppCoreArticleViewModel receives.
      ArticleActivity_MembersInjector.injectChartBeatDelegate(instance, ChartBeatDelegate_Factory.newInstance(Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getChartBeatActions())));
      // Uses the same getPreferences call that PreferencesRepositoryProvider wraps, just read
      // directly.
      ArticleActivity_MembersInjector.injectPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()));
      // Returns the instance it was given, after all four fields are set.
      return instance;
    }

    /**
     * get() calls the core getter each time and keeps nothing, so any caching is up to the core
     * component; a null result throws NullPointerException. Feeds AppCoreArticleViewModel,
     * ArticleLoaderViewModel and ArticlePagerViewModel.
     */
    public static final class ArticlePagerServiceProvider implements Provider<ArticlePagerService> {
      public final CoreComponent coreComponent;

      public ArticlePagerServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ArticlePagerService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getArticlePagerService());
      }
    }

    /**
     * Same wrapper pattern, for getTrackingService. It feeds the tracking presenter,
     * AppCoreArticleViewModel, ArticlePagerViewModel and NewNavArticlePagerFragment.
     */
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

    /**
     * Wraps getPreferences. It feeds the remote repository, AppCoreArticleViewModel and
     * ArticleLoaderViewModel.
     */
    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    /**
     * Wraps getOptimizelyService. It feeds AppCoreArticleViewModel and NewNavArticlePagerFragment.
     */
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

    /**
     * Wraps getChartBeat. Its only consumer is AppCoreArticleViewModel.
     */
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

    /**
     * Wraps getMonitoringService. It feeds AppCoreArticleViewModel and ArticleLoaderViewModel.
     */
    public static final class MonitoringServiceProvider implements Provider<MonitoringService> {
      public final CoreComponent coreComponent;

      public MonitoringServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MonitoringService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getMonitoringService());
      }
    }

    /**
     * Wraps getDispatcherProvider. It feeds AppCoreArticleViewModel and ArticleLoaderViewModel.
     */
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

    /**
     * Wraps getRefreshUseCase. Its only consumer is AppCoreArticleViewModel.
     */
    public static final class RefreshUseCaseProvider implements Provider<RefreshUseCase> {
      public final CoreComponent coreComponent;

      public RefreshUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RefreshUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRefreshUseCase());
      }
    }

    /**
     * Wraps getRatingPromptService. It feeds WebViewViewModel and ArticleLoaderViewModel.
     */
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

    /**
     * Wraps getCurrentTime. Its only consumer is ArticleLoaderViewModel.
     */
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

    /**
     * Wraps getContext. It feeds only the model-to-app-core mapper.
     */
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

    /**
     * Wraps getMediaPlayerFactory. It feeds only the model-to-app-core mapper.
     */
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

    /**
     * Wraps getNotificationButtonMapper. It feeds only the model-to-app-core mapper.
     */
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

    /**
     * Wraps getCookieService. Its only consumer is WebViewViewModel.
     */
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

    /**
     * Wraps getOkHttpClient. It feeds only the network repository inside the link-resolving chain.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public OkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    /**
     * Wraps getDeepLinkResolverUrlProvider. It feeds only the remote repository inside the
     * link-resolving chain.
     */
    public static final class DeepLinkResolverUrlProviderProvider implements Provider<DeepLinkResolverUrlProvider> {
      public final CoreComponent coreComponent;

      public DeepLinkResolverUrlProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeepLinkResolverUrlProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeepLinkResolverUrlProvider());
      }
    }

    /**
     * Wraps getUiNavigator. Its only consumer is NewNavArticlePagerFragment.
     */
    public static final class UiNavigatorProvider implements Provider<Navigator<UIDestination>> {
      public final CoreComponent coreComponent;

      public UiNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Navigator<UIDestination> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getUiNavigator());
      }
    }

    /**
     * Although typed Navigator<Link>, this wraps the core getNavigator method. Its only consumer
     * is ArticleNativeOrWebFragment.
     */
    public static final class LinkNavigatorProvider implements Provider<Navigator<Link>> {
      public final CoreComponent coreComponent;

      public LinkNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Navigator<Link> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNavigator());
      }
    }
  }
}
