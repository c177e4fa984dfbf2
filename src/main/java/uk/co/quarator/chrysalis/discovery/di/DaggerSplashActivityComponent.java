/*
 * Wires a SplashActivity's dependencies from a CoreComponent. Factory.create null-checks the
 * CoreComponent and builds SplashActivityComponentImpl, whose initialize method chains providers
 * together. Sign-in, app config and preferences come from CoreComponent and feed an upsell-state
 * repository, then a SplashViewModel. The view model goes into a class-keyed map, and that map
 * feeds one ViewModelFactory per component. inject then sets the activity's preferences, tracking
 * service, sign-in provider and view-model factory.
 */
package uk.co.quarator.chrysalis.discovery.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.discovery.ui.UpsellStateRepository;
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity;
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashActivity_MembersInjector;
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel;
import uk.co.quarator.chrysalis.discovery.ui.signin.SplashViewModel_Factory;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@DaggerGenerated
public final class DaggerSplashActivityComponent {
  /**
   * Each call returns a new, stateless Factory; the state lives in the component it creates.
   */
  public static SplashActivityComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SplashActivityComponent.Factory {
    @Override
    public SplashActivityComponent create(CoreComponent coreComponent) {
      // Fails at creation time with a NullPointerException rather than later, when a bridge
      // provider would dereference the missing component.
      Preconditions.checkNotNull(coreComponent);
      return new SplashActivityComponentImpl(coreComponent);
    }
  }

  public static final class SplashActivityComponentImpl implements SplashActivityComponent {
    public final SplashActivityComponentImpl splashActivityComponentImpl = this;

    public final CoreComponent coreComponent;

    public Provider<SignInProvider> signInProviderProvider;

    public Provider<AppConfigUseCase> appConfigUseCaseProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<UpsellStateRepository> upsellStateRepositoryProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    /**
     * Raw type because it holds a MapProviderFactory keyed by view-model class. The unchecked
     * warning this causes is suppressed on initialize.
     */
    public Provider mapOfClassOfAndViewModelProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public SplashActivityComponentImpl(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
      // All provider fields are assigned here, so they are ready before inject can be called.
      initialize(coreComponent);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponent) {
      this.signInProviderProvider = new SignInProviderProvider(coreComponent);
      this.appConfigUseCaseProvider = new AppConfigUseCaseProvider(coreComponent);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponent);
      // Neither this provider nor splashViewModelProvider is scoped. Each SplashViewModel request
      // therefore builds a new UpsellStateRepository from the current CoreComponent values.
      this.upsellStateRepositoryProvider = SplashViewModelModule_ProvidesUpsellStateRepositoryFactory.create(signInProviderProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
      this.splashViewModelProvider = SplashViewModel_Factory.create(signInProviderProvider, upsellStateRepositoryProvider);
      this.viewModelProvider = SplashViewModelModule_ProvidesViewModelMapFactory.create(splashViewModelProvider);
      // The CoreComponent argument is passed but not read by the map builder; the map holds only
      // the SplashViewModel entry.
      this.mapOfClassOfAndViewModelProvider = createMapOfClassOfAndViewModelProvider(coreComponent);
      // SingleCheck builds the ViewModelFactory on its first get() and returns that same instance
      // afterwards. Repeated injections on this component therefore share one factory.
      this.viewModelFactoryProvider = SingleCheck.provider(SplashViewModelModule_ProvidesSplashViewModelFactoryFactory.create(mapOfClassOfAndViewModelProvider));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    public final SplashActivity injectSplashActivity(SplashActivity instance) {
      // These three fields go straight to the CoreComponent getters, not through the bridge
      // providers. A null from any getter raises an error before the activity is half-filled
      // further.
      SplashActivity_MembersInjector.injectPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()));
      SplashActivity_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService()));
      SplashActivity_MembersInjector.injectSignInProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()));
      // This is the only field that uses the component's own provider chain, so it is the one that
      // depends on initialize having run.
      SplashActivity_MembersInjector.injectVmfactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> createMapOfClassOfAndViewModelProvider(CoreComponent coreComponent) {
      // The builder is sized for exactly one entry. Adding another view model means raising that
      // count and adding a put with its own provider.
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SplashViewModel.class, viewModelProvider).build();
    }

    /**
     * Each of the three nested bridge providers calls its CoreComponent getter on every get() and
     * null-checks the result. None of them caches a value.
     */
    public static final class SignInProviderProvider implements Provider<SignInProvider> {
      public final CoreComponent coreComponent;

      public SignInProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SignInProvider get() {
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
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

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
  }
}
