/*
 * Builds the deep-link dependency graph on top of a CoreComponent and uses it to inject
 * DeepLinkActivity. factory().create checks that the core component is non-null and constructs
 * DeepLinkComponentImpl. Its constructor runs initialize once, which wires every provider field in
 * dependency order: core-backed adapters, the network and remote repositories, the resolve-link
 * use case, the view model, the view-model factory, the navigators, the fragments and last the
 * fragment factory. inject then uses those providers and the core component to fill the activity's
 * fields. Objects from the core component are fetched on each get, and a null result throws.
 */
package uk.co.quarator.deeplink.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResolveLinkUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.navigation.BaseNavigator;
import uk.co.quarator.chrysalis.core.navigation.Navigator;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.deeplink.di.modules.NavigatorModule_ProvideBaseDeepLinkNavigatorFactory;
import uk.co.quarator.deeplink.di.modules.NavigatorModule_ProvideDeepLinkNavigatorFactory;
import uk.co.quarator.deeplink.ui.DeepLinkActivity;
import uk.co.quarator.deeplink.ui.DeepLinkActivity_MembersInjector;
import uk.co.quarator.deeplink.ui.DeepLinkFragment;
import uk.co.quarator.deeplink.ui.DeepLinkFragment_Factory;
import uk.co.quarator.deeplink.ui.DeepLinkViewModel;
import uk.co.quarator.deeplink.ui.DeepLinkViewModel_Factory;
import uk.co.quarator.deeplink.ui.NetworkErrorDialogFragment;
import uk.co.quarator.deeplink.ui.NetworkErrorDialogFragment_Factory;
import uk.co.quarator.deeplink.ui.PushUnavailableDialogFragment;
import uk.co.quarator.deeplink.ui.PushUnavailableDialogFragment_Factory;
import uk.co.quarator.deeplink.ui.ResolveLinkState;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;

@DaggerGenerated
public final class DaggerDeepLinkComponent {
  /**
   * Entry point for building the component. Each call returns a new, stateless Factory.
   */
  public static DeepLinkComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DeepLinkComponent.Factory {
    public Factory() {
    }

    @Override
    public DeepLinkComponent create(CoreComponent coreComponent) {
      // Fails fast with a NullPointerException when no core component is given, before any
      // provider is wired.
      Preconditions.checkNotNull(coreComponent);
      return new DeepLinkComponentImpl(coreComponent);
    }
  }

  /**
   * Holds one provider per binding. The fields are not final because initialize assigns them after
   * construction. Each later provider refers to fields set earlier, so the assignments must stay
   * in the order shown.
   */
  public static final class DeepLinkComponentImpl implements DeepLinkComponent {
    public Provider<BaseNavigator<ResolveLinkState>> baseDeepLinkNavigatorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Repository<String, FetchOptions, StandardResponseModel>> networkRepositoryProvider;
    public Provider<PreferencesRepository> preferencesProvider;
    public Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProviderProvider;
    public Provider<RemoteRepository> remoteRepositoryProvider;
    public Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;
    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;
    public Provider<DeepLinkViewModel> deepLinkViewModelProvider;
    /**
     * Raw type. This field and fragmentMapProvider hold MapProviderFactory instances, which yield
     * maps from class keys to providers. They feed the factories that build ViewModelFactory and
     * AppFragmentFactory.
     */
    public Provider viewModelMapProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<Navigator<ResolveLinkState>> deepLinkNavigatorProvider;
    public Provider<DeepLinkFragment> deepLinkFragmentProvider;
    public Provider<NetworkErrorDialogFragment> networkErrorDialogFragmentProvider;
    public Provider<PushUnavailableDialogFragment> pushUnavailableDialogFragmentProvider;
    public Provider fragmentMapProvider;
    public Provider<AppFragmentFactory> appFragmentFactoryProvider;
    public final DeepLinkComponentImpl deepLinkComponentImpl = this;
    public final CoreComponent coreComponent;

    public DeepLinkComponentImpl(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
      initialize(coreComponent);
    }

    public final void initialize(CoreComponent component) {
      // DoubleCheck caches the first navigator it builds, with thread-safe initialisation. The
      // activity and deepLinkNavigatorProvider therefore draw on one base navigator for the
      // component's lifetime.
      baseDeepLinkNavigatorProvider = DoubleCheck.provider(NavigatorModule_ProvideBaseDeepLinkNavigatorFactory.create());
      okHttpClientProvider = new GetOkHttpClientProvider(component);
      // Neither DoubleCheck nor SingleCheck wraps this provider, so this component adds no caching
      // on top of the module factory.
      networkRepositoryProvider = RemoteResolverModule_ProvideNetworkRepositoryFactory.create(okHttpClientProvider,
          RemoteResolverModule_ProvideResponseExtractorFactory.create());
      preferencesProvider = new GetPreferencesProvider(component);
      deepLinkResolverUrlProviderProvider = new GetDeepLinkResolverUrlProviderProvider(component);
      // Combines the URL builder, the network repository, the preferences and the core's resolver
      // URL provider into the remote repository, which the resolve-link use case below takes as
      // input.
      remoteRepositoryProvider = RemoteResolverModule_ProvideRemoteRepositoryFactory.create(
          RemoteResolverModule_ProvideUrlBuilderFactory.create(), networkRepositoryProvider, preferencesProvider,
          deepLinkResolverUrlProviderProvider);
      resolveLinkUseCaseProvider = RemoteResolverModule_ProvideResolveLinkUseCaseFactory.create(remoteRepositoryProvider);
      rxJavaSchedulerProvider = new GetRxJavaSchedulerProvider(component);
      // Gets the resolve-link use case and the core's scheduler. This provider is not cached here,
      // so each request through the view-model map builds a new DeepLinkViewModel.
      deepLinkViewModelProvider = DeepLinkViewModel_Factory.create(resolveLinkUseCaseProvider, rxJavaSchedulerProvider);
      // Must run after deepLinkViewModelProvider is set, because buildViewModelMap reads that
      // field's current value. Called earlier, the map would hold null.
      viewModelMapProvider = buildViewModelMap(component);
      // SingleCheck caches the first ViewModelFactory it builds, without the locking that
      // DoubleCheck uses. All three fragment providers below share that one factory.
      viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      deepLinkNavigatorProvider = NavigatorModule_ProvideDeepLinkNavigatorFactory.create(baseDeepLinkNavigatorProvider);
      deepLinkFragmentProvider = DeepLinkFragment_Factory.create(viewModelFactoryProvider, preferencesProvider,
          deepLinkNavigatorProvider);
      networkErrorDialogFragmentProvider = NetworkErrorDialogFragment_Factory.create(viewModelFactoryProvider);
      pushUnavailableDialogFragmentProvider = PushUnavailableDialogFragment_Factory.create(viewModelFactoryProvider);
      // The fragment map is built after the fragment providers it refers to
      fragmentMapProvider = buildFragmentMap(component);
      // Fragment classes are looked up through this map. As with the view-model factory, one
      // AppFragmentFactory is cached and reused.
      appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    /**
     * Fills four fields of the activity. The base navigator and the fragment factory come from
     * this component's cached providers, and the deferred navigator and the preferences come
     * straight from the core component. Returns the same activity.
     */
    public final DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity activity) {
      DeepLinkActivity_MembersInjector.injectBaseDeepLinkNavigator(activity, baseDeepLinkNavigatorProvider.get());
      // This is the core component's base navigator, not the deep-link one above. A null from the
      // core throws NullPointerException.
      DeepLinkActivity_MembersInjector.injectDeferredNavigator(activity,
          Preconditions.checkNotNullFromComponent(coreComponent.getBaseNavigator()));
      DeepLinkActivity_MembersInjector.injectFragmentFactory(activity, appFragmentFactoryProvider.get());
      DeepLinkActivity_MembersInjector.injectPreferencesRepository(activity,
          Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()));
      return activity;
    }

    /**
     * Registers three fragment classes in a builder sized for exactly three entries. It reads the
     * provider fields when called, so initialize must have assigned them first.
     */
    public MapProviderFactory<Class<? extends Fragment>, Fragment> buildFragmentMap(CoreComponent component) {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(3);
      builder.put(DeepLinkFragment.class, deepLinkFragmentProvider);
      builder.put(NetworkErrorDialogFragment.class, networkErrorDialogFragmentProvider);
      builder.put(PushUnavailableDialogFragment.class, pushUnavailableDialogFragmentProvider);
      return builder.build();
    }

    /**
     * Maps DeepLinkViewModel to its provider so ViewModelFactory can build it by class. It is the
     * only view model this component offers.
     */
    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> buildViewModelMap(CoreComponent component) {
      MapProviderFactory.Builder builder = MapProviderFactory.builder(1);
      builder.put(DeepLinkViewModel.class, deepLinkViewModelProvider);
      return builder.build();
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    /**
     * Adapts a core-component getter to a Provider. The getter runs on every get, and a null
     * result throws NullPointerException instead of passing null into the graph. The three classes
     * below follow the same pattern for preferences, the resolver URL provider and the scheduler.
     */
    public static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public GetOkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    public static final class GetPreferencesProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public GetPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class GetDeepLinkResolverUrlProviderProvider implements Provider<DeepLinkResolverUrlProvider> {
      public final CoreComponent coreComponent;

      public GetDeepLinkResolverUrlProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeepLinkResolverUrlProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeepLinkResolverUrlProvider());
      }
    }

    public static final class GetRxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public GetRxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }
  }
}
