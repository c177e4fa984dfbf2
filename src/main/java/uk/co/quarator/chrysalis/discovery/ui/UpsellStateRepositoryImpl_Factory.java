/*
 * Builds UpsellStateRepositoryImpl objects from a sign-in provider, an app config use case and a
 * preferences repository, each held behind a provider. get resolves all three and hands them to
 * newInstance, which calls the constructor and returns a new object every time.
 */
package uk.co.quarator.chrysalis.discovery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpsellStateRepositoryImpl_Factory implements Factory<UpsellStateRepositoryImpl> {
  // Unlike the other two fields, this one has no Provider suffix in its name, yet it still holds a
  // Provider of SignInProvider rather than the value itself.
  public final Provider<SignInProvider> signInProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public UpsellStateRepositoryImpl_Factory(Provider<SignInProvider> signInProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.signInProvider = signInProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UpsellStateRepositoryImpl get() {
    return newInstance(signInProvider.get(), appConfigUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static UpsellStateRepositoryImpl_Factory create(
      Provider<SignInProvider> signInProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new UpsellStateRepositoryImpl_Factory(signInProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
  }

  // Takes ready objects and calls the constructor directly, in the argument order the constructor
  // declares, with no null checks.
  public static UpsellStateRepositoryImpl newInstance(SignInProvider signInProvider,
      AppConfigUseCase appConfigUseCase, PreferencesRepository preferencesRepository) {
    return new UpsellStateRepositoryImpl(signInProvider, appConfigUseCase, preferencesRepository);
  }
}
