/*
 * Creates an UpsellStateRepository by fetching a SignInProvider, an AppConfigUseCase and a
 * PreferencesRepository from providers and passing them to
 * DiscoveryModule.INSTANCE.providesUpsellStateRepository. The three providers are the only state
 * and are set once at construction. get re-runs the whole chain on every call and keeps no result,
 * so any sharing of a single repository has to come from whatever supplies this factory.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.uk;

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
public final class DiscoveryModule_ProvidesUpsellStateRepositoryFactory implements Factory<UpsellStateRepository> {
  public final Provider<SignInProvider> signInProviderProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DiscoveryModule_ProvidesUpsellStateRepositoryFactory(
      Provider<SignInProvider> signInProviderProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.signInProviderProvider = signInProviderProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Providers are resolved in declaration order, with sign-in first, and all of them are resolved
   * before the module is entered.
   */
  @Override
  public UpsellStateRepository get() {
    return providesUpsellStateRepository(signInProviderProvider.get(), appConfigUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DiscoveryModule_ProvidesUpsellStateRepositoryFactory create(
      Provider<SignInProvider> signInProviderProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DiscoveryModule_ProvidesUpsellStateRepositoryFactory(signInProviderProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * This method shares the null check with get: a null from the module becomes a
   * NullPointerException here rather than a null repository further on.
   */
  public static UpsellStateRepository providesUpsellStateRepository(SignInProvider signInProvider,
      AppConfigUseCase appConfigUseCase, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.providesUpsellStateRepository(signInProvider, appConfigUseCase, preferencesRepository));
  }
}
