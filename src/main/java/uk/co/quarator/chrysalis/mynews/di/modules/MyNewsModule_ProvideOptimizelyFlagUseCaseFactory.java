/*
 * Provides an IsFeatureEnabledUseCase that MyNewsModule.INSTANCE.provideOptimizelyFlagUseCase
 * builds from the preferences repository and an OptimizelyService. get resolves both through the
 * stored providers, preferences first, and hands them to the static provideOptimizelyFlagUseCase.
 * That static method can also be called directly with ready instances.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideOptimizelyFlagUseCaseFactory implements Factory<IsFeatureEnabledUseCase> {
  // Held unresolved, so the repository is fetched only when get runs.
  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public MyNewsModule_ProvideOptimizelyFlagUseCaseFactory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public IsFeatureEnabledUseCase get() {
    // The argument order, preferences then Optimizely, is the order in which the two providers are
    // asked, each time get is called.
    return provideOptimizelyFlagUseCase(preferencesRepositoryProvider.get(), optimizelyServiceProvider.get());
  }

  public static MyNewsModule_ProvideOptimizelyFlagUseCaseFactory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new MyNewsModule_ProvideOptimizelyFlagUseCaseFactory(preferencesRepositoryProvider, optimizelyServiceProvider);
  }

  public static IsFeatureEnabledUseCase provideOptimizelyFlagUseCase(
      PreferencesRepository preferencesRepository, OptimizelyService optimizelyService) {
    // The check turns a null from the module into a NullPointerException instead of letting a null
    // use case be injected.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideOptimizelyFlagUseCase(preferencesRepository, optimizelyService));
  }
}
