/*
 * Supplies a GetEndpointUseCase by resolving an AppConfigUseCase, an AppFlavour and a
 * PreferencesRepository and passing them to TopStoriesModule.INSTANCE.provideGetEndpointUseCase.
 * The factory holds only the three providers and caches nothing. Every get therefore resolves the
 * dependencies again and calls the module method again.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.wsandcymru;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopStoriesModule_ProvideGetEndpointUseCaseFactory implements Factory<GetEndpointUseCase> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The providers are stored as given and are not called here, so constructing the factory has no
   * side effects on its dependencies.
   */
  public TopStoriesModule_ProvideGetEndpointUseCaseFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appFlavourProvider = appFlavourProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * The app-config provider is called first, then flavour, then preferences. If any one throws,
   * the module method is not invoked.
   */
  @Override
  public GetEndpointUseCase get() {
    return provideGetEndpointUseCase(appConfigUseCaseProvider.get(), appFlavourProvider.get(), preferencesRepositoryProvider.get());
  }

  public static TopStoriesModule_ProvideGetEndpointUseCaseFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TopStoriesModule_ProvideGetEndpointUseCaseFactory(appConfigUseCaseProvider, appFlavourProvider, preferencesRepositoryProvider);
  }

  /**
   * Callers holding the dependencies directly can use this method, skipping the providers;
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static GetEndpointUseCase provideGetEndpointUseCase(AppConfigUseCase appConfigUseCase,
      AppFlavour appFlavour, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(TopStoriesModule.INSTANCE.provideGetEndpointUseCase(appConfigUseCase, appFlavour, preferencesRepository));
  }
}
