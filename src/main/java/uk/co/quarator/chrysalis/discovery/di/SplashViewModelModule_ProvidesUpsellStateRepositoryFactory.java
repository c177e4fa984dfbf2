/*
 * Adapts the module method providesUpsellStateRepository to Dagger's Factory interface. It keeps
 * providers for sign-in, app config and preferences, and resolves all three on each get(). The
 * values go to the module's singleton INSTANCE, and a null result from the module is rejected. No
 * scope is declared, so each call yields whatever the module returns for that call.
 */
package uk.co.quarator.chrysalis.discovery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.discovery.ui.UpsellStateRepository;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModelModule_ProvidesUpsellStateRepositoryFactory implements Factory<UpsellStateRepository> {
  /**
   * In the splash component this field and the two below hold the bridge providers that read from
   * CoreComponent on every get().
   */
  public final Provider<SignInProvider> signInProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesProvider;

  public SplashViewModelModule_ProvidesUpsellStateRepositoryFactory(
      Provider<SignInProvider> signInProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.signInProvider = signInProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpsellStateRepository get() {
    // The three providers are called in argument order on every get(), so any failure in a
    // CoreComponent getter surfaces here when an upsell repository is requested.
    return providesUpsellStateRepository(signInProvider.get(), appConfigUseCaseProvider.get(), preferencesProvider.get());
  }

  public static SplashViewModelModule_ProvidesUpsellStateRepositoryFactory create(
      Provider<SignInProvider> signInProvider, Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new SplashViewModelModule_ProvidesUpsellStateRepositoryFactory(signInProvider, appConfigUseCaseProvider, preferencesProvider);
  }

  public static UpsellStateRepository providesUpsellStateRepository(SignInProvider signInProvider,
      AppConfigUseCase appConfigUseCase, PreferencesRepository preferences) {
    // A null from the module method becomes an immediate error here instead of a null dependency
    // inside SplashViewModel.
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.INSTANCE.providesUpsellStateRepository(signInProvider, appConfigUseCase, preferences));
  }
}
