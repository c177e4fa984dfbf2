/*
 * Builds a CheckCompatibilityUseCase for TopStoriesModule from an AppConfigUseCase, an AppInfo and
 * a PreferencesRepository, each taken from a provider, by calling TopStoriesModule.INSTANCE. Only
 * the providers are kept, so each get call reaches the module method again. The static provide
 * method is where null results are rejected.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.wsandcymru;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.AppInfo;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory implements Factory<CheckCompatibilityUseCase> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Keeps the providers unresolved, so no dependency is created until get runs.
   */
  public TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Dependencies are fetched fresh on each call, in the same order as the module method's
   * parameters.
   */
  @Override
  public CheckCompatibilityUseCase get() {
    return provideCheckCompatibilityUseCase(appConfigUseCaseProvider.get(), appInfoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory(appConfigUseCaseProvider, appInfoProvider, preferencesRepositoryProvider);
  }

  /**
   * Same contract as the DiscoveryModule variant, but routed to TopStoriesModule.INSTANCE; a null
   * return throws NullPointerException.
   */
  public static CheckCompatibilityUseCase provideCheckCompatibilityUseCase(
      AppConfigUseCase appConfigUseCase, AppInfo appInfo,
      PreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(TopStoriesModule.INSTANCE.provideCheckCompatibilityUseCase(appConfigUseCase, appInfo, preferencesRepository));
  }
}
