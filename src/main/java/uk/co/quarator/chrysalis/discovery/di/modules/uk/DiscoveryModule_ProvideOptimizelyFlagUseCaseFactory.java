/*
 * Supplies an IsFeatureEnabledUseCase to the dependency graph. It pulls a PreferencesRepository
 * and a service dependency from their providers and hands both to the DiscoveryModule method.
 * Nothing is cached, so each get call resolves both dependencies again and returns whatever the
 * module method returns.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.uk;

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
public final class DiscoveryModule_ProvideOptimizelyFlagUseCaseFactory implements Factory<IsFeatureEnabledUseCase> {
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public DiscoveryModule_ProvideOptimizelyFlagUseCaseFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public IsFeatureEnabledUseCase get() {
    // Dependencies are fetched at call time, not in the constructor, so the providers can be wired
    // before the objects they supply exist.
    return provideOptimizelyFlagUseCase(preferencesRepositoryProvider.get(), optimizelyServiceProvider.get());
  }

  public static DiscoveryModule_ProvideOptimizelyFlagUseCaseFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new DiscoveryModule_ProvideOptimizelyFlagUseCaseFactory(preferencesRepositoryProvider, optimizelyServiceProvider);
  }

  public static IsFeatureEnabledUseCase provideOptimizelyFlagUseCase(
      PreferencesRepository preferencesRepository, OptimizelyService optimizelyService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideOptimizelyFlagUseCase(preferencesRepository, optimizelyService));
  }
}
