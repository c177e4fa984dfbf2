/*
 * Builds an IsFeatureEnabledUseCase from a PreferencesRepository and an OptimizelyService, each
 * drawn from its provider, by delegating to
 * TopStoriesModule.INSTANCE.provideOptimizelyFlagUseCase. The factory holds just the two providers
 * and caches nothing, so each get call invokes the module method again.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.wsandcymru;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.optimizely.usecase.IsFeatureEnabledUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopStoriesModule_ProvideOptimizelyFlagUseCaseFactory implements Factory<IsFeatureEnabledUseCase> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public TopStoriesModule_ProvideOptimizelyFlagUseCaseFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  /**
   * Preferences are resolved before the OptimizelyService, following the module method's parameter
   * order. If either provider throws, the module is not called.
   */
  @Override
  public IsFeatureEnabledUseCase get() {
    return provideOptimizelyFlagUseCase(preferencesRepositoryProvider.get(), optimizelyServiceProvider.get());
  }

  public static TopStoriesModule_ProvideOptimizelyFlagUseCaseFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new TopStoriesModule_ProvideOptimizelyFlagUseCaseFactory(preferencesRepositoryProvider, optimizelyServiceProvider);
  }

  /**
   * The null check from checkNotNullFromProvides applies only to the returned use case; the two
   * inputs are passed through unchecked.
   */
  public static IsFeatureEnabledUseCase provideOptimizelyFlagUseCase(
      PreferencesRepository preferencesRepository, OptimizelyService optimizelyService) {
    return Preconditions.checkNotNullFromProvides(TopStoriesModule.INSTANCE.provideOptimizelyFlagUseCase(preferencesRepository, optimizelyService));
  }
}
