/*
 * Supplies a GetEndpointUseCase by resolving an AppConfigUseCase, an AppFlavour and a
 * PreferencesRepository from providers and handing them to
 * DiscoveryModule.INSTANCE.provideGetEndpointUseCase. Callers build the factory with the
 * constructor or create and then call get. Only the three providers are held, and nothing is
 * cached between calls.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.uk;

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
public final class DiscoveryModule_ProvideGetEndpointUseCaseFactory implements Factory<GetEndpointUseCase> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppFlavour> appFlavourProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DiscoveryModule_ProvideGetEndpointUseCaseFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appFlavourProvider = appFlavourProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * All three providers are resolved again on every call, and the module method is entered each
   * time. Whether the result is a new use case depends on that method, not on this class.
   */
  @Override
  public GetEndpointUseCase get() {
    return provideGetEndpointUseCase(appConfigUseCaseProvider.get(), appFlavourProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DiscoveryModule_ProvideGetEndpointUseCaseFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppFlavour> appFlavourProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DiscoveryModule_ProvideGetEndpointUseCaseFactory(appConfigUseCaseProvider, appFlavourProvider, preferencesRepositoryProvider);
  }

  /**
   * This method is public and static so a caller that already holds the three dependencies can
   * build the use case without any Provider. The null check on the module's return applies on this
   * path as well as through get.
   */
  public static GetEndpointUseCase provideGetEndpointUseCase(AppConfigUseCase appConfigUseCase,
      AppFlavour appFlavour, PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideGetEndpointUseCase(appConfigUseCase, appFlavour, preferencesRepository));
  }
}
