/*
 * Builds the dependency graph for the My News screens on top of a CoreComponent, so that
 * fragments, view models and their services can be created on demand. A Factory2 takes the core
 * component and builds a MyNewsComponentImpl, whose constructor wires every binding into a
 * provider field. The first half of the wiring covers core services, the news use case and view
 * models; the second half covers the topic-editing services, the view-model and fragment maps, and
 * the cached factories. The only injection entry point gives an EditMyNewsActivity a fragment
 * factory and the app info. Calls into the core component are deferred until a provider's get() is
 * called.
 */
package uk.co.quarator.chrysalis.mynews.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import okhttp3.OkHttpClient;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel;
import uk.co.quarator.android.editmytopics.follows.EditMyTopicsFollowProvider;
import uk.co.quarator.android.editmytopics.network.NetworkService;
import uk.co.quarator.android.editmytopics.search.SearchProvider;
import uk.co.quarator.android.editmytopics.uas.UASService;
import uk.co.quarator.android.error.data.AppErrorHandler;
import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.AuthBBCHttpClientModule_ProvideBBCHttpClientFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.navigation.UIDestination;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.mynews.di.modules.FollowsManagerModule_ProvidesFollowManagerFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideCombineDataSourceServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowTopicsContentProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowsStateManagerFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideMyNewsUseCaseFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideNetworkServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideOptimizelyFlagUseCaseFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideResourcesFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideSearchProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideStandardResponseMapperFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideTopicsCarouselTrackingFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideUASServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvidesAppErrorHandlerFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvidesDefaultNetworkReachabilityFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesMyNewsAppCoreViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.UASClientModule_ProvideUASClientFactory;
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider;
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel_Factory;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsActivity;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsActivity_MembersInjector;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsFragment;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreFragment;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsAppCoreViewModel_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragment;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel_Factory;
import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link;
import uk.co.quarator.nswapps.gama.GamaFeatureInterface;
import uk.co.quarator.nswapps.network.reachability.NetworkReachability;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper;
import uk.co.quarator.nswapps.presmapping.appcore.ModelToAppCoreMapper_Factory;
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.uas.UASClient;
import uk.co.quarator.uas.follows.FollowsManager;

/**
 * Static entry point to the graph. Nothing is stored at class level, so each component made
 * through factory() owns its own set of providers and caches.
 */
@DaggerGenerated
public final class DaggerMyNewsComponent {
  /**
   * Returns a new stateless Factory2 on every call. The factory holds no state, so callers may
   * keep one or ask again without any difference in behaviour.
   */
  public static MyNewsComponent.Factory factory() {
    return new Factory2();
  }

  /**
   * Turns a CoreComponent into a ready graph. All wiring happens inside the MyNewsComponentImpl
   * constructor, so the returned component can inject as soon as create returns.
   */
  public static final class Factory2 implements MyNewsComponent.Factory {
    @Override
    public MyNewsComponent create(CoreComponent coreComponent) {
      // A null core component fails here with a NullPointerException, before any provider captures
      // it. Otherwise the failure would surface much later, inside whichever provider first calls
      // the core component.
      Preconditions.checkNotNull(coreComponent);
      return new MyNewsComponentImpl(coreComponent);
    }
  }

  /**
   * Each binding lives in a field so later bindings can take it as a constructor argument. The
   * fields are public and non-final, and they are null until the constructor's two initialize
   * passes have assigned them. Nothing but the SingleCheck-wrapped providers caches an instance,
   * so every other get() resolves its dependency again.
   */
  public static final class MyNewsComponentImpl implements MyNewsComponent {
    public final MyNewsComponentImpl myNewsComponentImpl = this;

    /**
     * Kept beyond construction because injectEditMyNewsActivity reads the app info straight from
     * the core component, not through a provider field.
     */
    public final CoreComponent coreComponent;

    public Provider<Context> provideContextProvider;

    public Provider<OkHttpClient> getOkHttpClientProvider;

    public Provider<NetworkService> provideNetworkServiceProvider;

    public Provider<OptimizelyService> getOptimizelyServiceProvider;

    public Provider<AppConfigUseCase> getAppConfigUseCaseProvider;

    public Provider<PreferencesRepository> getPreferencesProvider;

    public Provider<FollowedTopicsContentProvider> provideFollowTopicsContentProvider;

    public Provider<MyNewsUseCase> provideMyNewsUseCaseProvider;

    public Provider<RxJavaScheduler> getRxJavaSchedulerProvider;

    public Provider<TrackingService> getTrackingServiceProvider;

    public Provider<EditMyTopicsFollowProvider> provideFollowProvider;

    public Provider<Navigator<Link>> getNavigatorProvider;

    public Provider<MyTopicsCarouselViewModel> myTopicsCarouselViewModelProvider;

    public Provider<MyNewsViewModel> myNewsViewModelProvider;

    /**
     * Re-types the MyNewsViewModel provider as Provider<ViewModel> so it can sit in the view-model
     * map, whose values share that single type. The other Provider<ViewModel> fields serve the
     * same purpose for their own view models.
     */
    public Provider<ViewModel> myNewsViewModelProvider2;

    public Provider<BBCHttpClient> provideBBCHttpClientProvider;

    public Provider<UASClient> uASClientProvider;

    public Provider<FollowsManager> providesFollowManagerProvider;

    public Provider<UASService> provideUASServiceProvider;

    public Provider<SearchProvider> provideSearchProvider;

    public Provider<Resources> provideResourcesProvider;

    public Provider<EditMyTopicsViewModel> editMyTopicsViewModelProvider;

    public Provider<ViewModel> providesEditMyTopicsViewModelProvider;

    public Provider<ViewModel> getMyTopicsCarouselViewModel;

    public Provider<MediaPlayerFactory> getMediaPlayerFactoryProvider;

    public Provider<GamaFeatureInterface> getGamaFeatureInterfaceProvider;

    public Provider<NotificationButtonMapper> getNotificationButtonMapperProvider;

    public Provider<ModelToAppCoreMapper> modelToAppCoreMapperProvider;

    public Provider<NetworkReachability> providesDefaultNetworkReachabilityProvider;

    public Provider<AppErrorHandler> providesAppErrorHandlerProvider;

    public Provider<Navigator<UIDestination>> getUiNavigatorProvider;

    public Provider<MyNewsAppCoreViewModel> myNewsAppCoreViewModelProvider;

    public Provider<ViewModel> myNewsAppCoreViewModelProvider2;

    /**
     * Declared without a type argument because it holds the MapProviderFactory built by
     * viewModelProviderMap. The unchecked suppressions on the initialize methods cover passing
     * this raw provider into typed factories.
     */
    public Provider viewModelMapProvider;

    /**
     * This factory and providesEditMyTopicsViewModelFactoryProvider are built from the same
     * view-model map, but each has its own SingleCheck cache. They therefore yield two distinct
     * ViewModelFactory objects: one is shared by MyNewsFragment and MyNewsAppCoreFragment, and the
     * other goes only to EditMyNewsFragment.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<ViewModelFactory> providesEditMyTopicsViewModelFactoryProvider;

    /**
     * The map's values are providers, not plugins, so a plugin is only created when its entry's
     * get() is called.
     */
    public Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> getPluginsProvider;

    public Provider<IsFeatureEnabledUseCase> provideOptimizelyFlagUseCaseProvider;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<MyNewsFragment> myNewsFragmentProvider;

    public Provider<EditMyNewsFragment> editMyNewsFragmentProvider;

    public Provider<MyNewsAppCoreFragment> myNewsAppCoreFragmentProvider;

    public Provider fragmentMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * The two passes must run in this order, because initialize2 passes providers that initialize
     * assigned into new factories. A factory that captured a still-null field would keep that
     * null.
     */
    public MyNewsComponentImpl(CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam);
      initialize2(coreComponentParam);
    }

    /**
     * The map holds providers, not fragments, so no fragment exists until a looked-up entry's
     * get() runs. The builder size of 3 matches the three put calls. Each entry's provider must
     * already be assigned when this runs, because its current value is what gets stored.
     */
    public MapProviderFactory<Class<? extends Fragment>, Fragment> fragmentProviderMap(
        CoreComponent coreComponent) {
      return MapProviderFactory.<Class<? extends Fragment>, Fragment>builder(3)
          .put(MyNewsFragment.class, myNewsFragmentProvider)
          .put(EditMyNewsFragment.class, editMyNewsFragmentProvider)
          .put(MyNewsAppCoreFragment.class, myNewsAppCoreFragmentProvider)
          .build();
    }

    /**
     * Keys each view-model class to its provider. Four entries are put here, matching the builder
     * size of 4. If this ran before the four Provider<ViewModel> fields were set, the map would
     * hold nulls, so initialize2 calls it only after assigning getMyTopicsCarouselViewModel.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> viewModelProviderMap(
        CoreComponent coreComponent) {
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
          .put(MyNewsViewModel.class, myNewsViewModelProvider2)
          .put(MyNewsAppCoreViewModel.class, myNewsAppCoreViewModelProvider2)
          .put(EditMyTopicsViewModel.class, providesEditMyTopicsViewModelProvider)
          .put(MyTopicsCarouselViewModel.class, getMyTopicsCarouselViewModel)
          .build();
    }

    /**
     * First wiring pass: core-service adapters, the HTTP client, the news use case, and the
     * MyNews, carousel and app-core view models. Each assignment uses only fields assigned on
     * earlier lines, so moving a line above one of its inputs would capture null.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponentParam) {
      // The adapter only records the core component; the context is fetched on each get(), not
      // now.
      this.provideContextProvider = new ContextProvider(coreComponentParam);
      this.getOkHttpClientProvider = new OkHttpClientProvider(coreComponentParam);
      // The authenticated HTTP client is built from the context and OkHttp providers. Later
      // bindings take it as input: the network service, the follow provider, and in initialize2
      // the UAS client and the search provider. So it has to be assigned before any of them.
      this.provideBBCHttpClientProvider = AuthBBCHttpClientModule_ProvideBBCHttpClientFactory.create(provideContextProvider, getOkHttpClientProvider);
      this.provideNetworkServiceProvider = MyNewsModule_ProvideNetworkServiceFactory.create(provideBBCHttpClientProvider);
      this.getOptimizelyServiceProvider = new OptimizelyServiceProvider(coreComponentParam);
      this.getAppConfigUseCaseProvider = new AppConfigUseCaseProvider(coreComponentParam);
      this.getPreferencesProvider = new PreferencesRepositoryProvider(coreComponentParam);
      this.provideFollowTopicsContentProvider = MyNewsModule_ProvideFollowTopicsContentProviderFactory.create(provideNetworkServiceProvider, getOptimizelyServiceProvider, getAppConfigUseCaseProvider, getPreferencesProvider);
      // The standard response mapper factory is created inline and kept in no field, because
      // nothing else in the graph needs it.
      this.provideMyNewsUseCaseProvider = MyNewsModule_ProvideMyNewsUseCaseFactory.create(provideFollowTopicsContentProvider, provideContextProvider, MyNewsModule_ProvideStandardResponseMapperFactory.create());
      this.getRxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponentParam);
      this.getTrackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      this.provideFollowProvider = MyNewsModule_ProvideFollowProviderFactory.create(provideBBCHttpClientProvider, getAppConfigUseCaseProvider, getPreferencesProvider);
      this.getNavigatorProvider = new LinkNavigatorProvider(coreComponentParam);
      this.myTopicsCarouselViewModelProvider = MyTopicsCarouselViewModel_Factory.create(provideFollowProvider, MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory.create(), MyNewsModule_ProvideTopicsCarouselTrackingFactory.create(), getPreferencesProvider, getOptimizelyServiceProvider, getNavigatorProvider);
      // The carousel view model provider is passed in as a provider, not an instance.
      // MyNewsViewModel therefore draws carousel view models from the same uncached source that
      // the view-model map uses.
      this.myNewsViewModelProvider = MyNewsViewModel_Factory.create(provideMyNewsUseCaseProvider, getRxJavaSchedulerProvider, getTrackingServiceProvider, getOptimizelyServiceProvider, myTopicsCarouselViewModelProvider, getNavigatorProvider);
      this.myNewsViewModelProvider2 = MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory.create(myNewsViewModelProvider);
      this.getMediaPlayerFactoryProvider = new MediaPlayerFactoryProvider(coreComponentParam);
      this.getGamaFeatureInterfaceProvider = new GamaFeatureInterfaceProvider(coreComponentParam);
      this.getNotificationButtonMapperProvider = new NotificationButtonMapperProvider(coreComponentParam);
      // The app-core mapper combines the context with three core services: the media player
      // factory, the Gama feature interface and the notification button mapper. All three are
      // fetched lazily through their adapters.
      this.modelToAppCoreMapperProvider = ModelToAppCoreMapper_Factory.create(provideContextProvider, getMediaPlayerFactoryProvider, getGamaFeatureInterfaceProvider, getNotificationButtonMapperProvider);
      this.providesDefaultNetworkReachabilityProvider = MyNewsModule_ProvidesDefaultNetworkReachabilityFactory.create(provideContextProvider);
      this.providesAppErrorHandlerProvider = MyNewsModule_ProvidesAppErrorHandlerFactory.create(providesDefaultNetworkReachabilityProvider);
      this.getUiNavigatorProvider = new UiNavigatorProvider(coreComponentParam);
      // The app-core view model uses both navigators, Navigator<Link> for links and
      // Navigator<UIDestination> for UI destinations, together with the shared use case, mapper,
      // tracking, the getOptimizelyServiceProvider source and the error handler.
      this.myNewsAppCoreViewModelProvider = MyNewsAppCoreViewModel_Factory.create(provideMyNewsUseCaseProvider, modelToAppCoreMapperProvider, getTrackingServiceProvider, getOptimizelyServiceProvider, providesAppErrorHandlerProvider, getNavigatorProvider, getUiNavigatorProvider);
      this.myNewsAppCoreViewModelProvider2 = MyNewsViewModelModule_ProvidesMyNewsAppCoreViewModelMapFactory.create(myNewsAppCoreViewModelProvider);
    }

    /**
     * Second wiring pass. It relies on fields set by initialize, such as
     * provideBBCHttpClientProvider, provideFollowProvider and myTopicsCarouselViewModelProvider,
     * and it finishes by building the two maps and the cached factories that depend on them.
     */
    @SuppressWarnings("unchecked")
    public final void initialize2(final CoreComponent coreComponentParam) {
      // These three steps form a chain: UAS client, then follows manager, then UAS service. Each
      // step consumes the provider assigned just before it, so their order is fixed.
      this.uASClientProvider = UASClientModule_ProvideUASClientFactory.create(provideBBCHttpClientProvider, getPreferencesProvider, getAppConfigUseCaseProvider);
      this.providesFollowManagerProvider = FollowsManagerModule_ProvidesFollowManagerFactory.create(getAppConfigUseCaseProvider, uASClientProvider);
      this.provideUASServiceProvider = MyNewsModule_ProvideUASServiceFactory.create(providesFollowManagerProvider);
      this.provideSearchProvider = MyNewsModule_ProvideSearchProviderFactory.create(provideBBCHttpClientProvider, getAppConfigUseCaseProvider);
      this.provideResourcesProvider = MyNewsModule_ProvideResourcesFactory.create(provideContextProvider);
      // Five of the seven arguments are providers assigned earlier. The follows state manager, the
      // combine data source service and the pager fragment provider are created inline and kept in
      // no field.
      this.editMyTopicsViewModelProvider = MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory.create(provideFollowProvider, provideUASServiceProvider, MyNewsModule_ProvideFollowsStateManagerFactory.create(), provideSearchProvider, MyNewsModule_ProvideCombineDataSourceServiceFactory.create(), MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory.create(), provideResourcesProvider);
      this.providesEditMyTopicsViewModelProvider = MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory.create(editMyTopicsViewModelProvider);
      this.getMyTopicsCarouselViewModel = MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory.create(myTopicsCarouselViewModelProvider);
      this.viewModelMapProvider = viewModelProviderMap(coreComponentParam);
      // SingleCheck caches the first ViewModelFactory it builds and returns that same object on
      // later get() calls. Because it does not lock, two threads racing on the first call may each
      // build one.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      this.getPluginsProvider = new PluginsProvider(coreComponentParam);
      // The plugin map is fetched from the core component only once, when ContentCellPlugins is
      // first built. After that the cached ContentCellPlugins is reused.
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(getPluginsProvider));
      // MyNewsFragment receives the shared cached ViewModelFactory and ContentCellPlugins. Its
      // other two inputs, the getOptimizelyServiceProvider source and the UI navigator, are
      // resolved through the core adapters.
      this.myNewsFragmentProvider = MyNewsFragment_Factory.create(viewModelFactoryProvider, contentCellPluginsProvider, getOptimizelyServiceProvider, getUiNavigatorProvider);
      this.providesEditMyTopicsViewModelFactoryProvider = SingleCheck.provider(MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactoryFactory.create(viewModelMapProvider));
      this.editMyNewsFragmentProvider = EditMyNewsFragment_Factory.create(providesEditMyTopicsViewModelFactoryProvider, getTrackingServiceProvider);
      this.provideOptimizelyFlagUseCaseProvider = MyNewsModule_ProvideOptimizelyFlagUseCaseFactory.create(getPreferencesProvider, getOptimizelyServiceProvider);
      this.myNewsAppCoreFragmentProvider = MyNewsAppCoreFragment_Factory.create(viewModelFactoryProvider, getUiNavigatorProvider, provideOptimizelyFlagUseCaseProvider);
      this.fragmentMapProvider = fragmentProviderMap(coreComponentParam);
      // The cached AppFragmentFactory is the graph's final product. For example, the first
      // EditMyNewsActivity injection builds it, and a second injection receives the same object.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    @Override
    public void inject(EditMyNewsActivity editMyNewsActivity) {
      injectEditMyNewsActivity(editMyNewsActivity);
    }

    /**
     * Sets the two injected members and returns the same instance. A null app info from the core
     * component throws a NullPointerException here.
     */
    public final EditMyNewsActivity injectEditMyNewsActivity(EditMyNewsActivity instance) {
      // get() on the cached provider means only the first injection pays to build the factory and
      // its fragment map.
      EditMyNewsActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      EditMyNewsActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    /**
     * Adapts one core-component getter to a Provider. The adapter holds only the component and
     * calls the getter on every get(). Each adapter below follows this same shape, differing only
     * in the getter it calls and its result type.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public Context get() {
        // checkNotNullFromComponent returns the value unchanged, or throws a NullPointerException
        // when the core component returns null.
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public OkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    /**
     * Its getter is called anew on each get(). This adapter feeds six bindings across both
     * initialize passes.
     */
    public static final class OptimizelyServiceProvider implements Provider<OptimizelyService> {
      public final CoreComponent coreComponent;

      public OptimizelyServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public OptimizelyService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService());
      }
    }

    /**
     * Supplies the app config use case, which feeds the content provider, the follow provider, the
     * UAS client, the follows manager and the search provider.
     */
    public static final class AppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public AppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public AppConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

    /**
     * Supplies the preferences repository, which feeds the content provider, the follow provider,
     * the carousel view model, the UAS client and the flag use case.
     */
    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class RxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public RxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }

    /**
     * Feeds the MyNews and app-core view models and EditMyNewsFragment.
     */
    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    /**
     * Provides Navigator<Link>, which is kept apart from the UIDestination navigator by its type
     * argument.
     */
    public static final class LinkNavigatorProvider implements Provider<Navigator<Link>> {
      public final CoreComponent coreComponent;

      public LinkNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public Navigator<Link> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNavigator());
      }
    }

    public static final class MediaPlayerFactoryProvider implements Provider<MediaPlayerFactory> {
      public final CoreComponent coreComponent;

      public MediaPlayerFactoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public MediaPlayerFactory get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getMediaPlayerFactory());
      }
    }

    /**
     * Also feeds only the app-core mapper.
     */
    public static final class GamaFeatureInterfaceProvider implements Provider<GamaFeatureInterface> {
      public final CoreComponent coreComponent;

      public GamaFeatureInterfaceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public GamaFeatureInterface get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getGamaFeatureInterface());
      }
    }

    /**
     * Also feeds only the app-core mapper.
     */
    public static final class NotificationButtonMapperProvider implements Provider<NotificationButtonMapper> {
      public final CoreComponent coreComponent;

      public NotificationButtonMapperProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public NotificationButtonMapper get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getNotificationButtonMapper());
      }
    }

    /**
     * Provides Navigator<UIDestination>, which MyNewsFragment, MyNewsAppCoreFragment and the
     * app-core view model take.
     */
    public static final class UiNavigatorProvider implements Provider<Navigator<UIDestination>> {
      public final CoreComponent coreComponent;

      public UiNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public Navigator<UIDestination> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getUiNavigator());
      }
    }

    /**
     * Supplies the plugin map behind ContentCellPlugins. Because that binding is cached, this
     * adapter's get() is normally reached once per cached build.
     */
    public static final class PluginsProvider implements Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> {
      public final CoreComponent coreComponent;

      public PluginsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @SuppressWarnings("ConstantConditions")
      @Override
      public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> get() {
        // A null map from the core component throws a NullPointerException here, and the first
        // ContentCellPlugins build then fails with it.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPlugins());
      }
    }
  }
}
