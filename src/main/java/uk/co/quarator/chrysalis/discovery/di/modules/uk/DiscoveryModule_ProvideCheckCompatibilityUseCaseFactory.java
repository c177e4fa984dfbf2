/*
 * Builds a CheckCompatibilityUseCase by taking an AppConfigUseCase, an AppInfo and a
 * PreferencesRepository from their providers and passing them to DiscoveryModule.INSTANCE. You can
 * construct the factory directly or through create, then call get whenever an instance is needed.
 * The only state is the three providers, which are set once, and no built use case is kept.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.uk;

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
public final class DiscoveryModule_ProvideCheckCompatibilityUseCaseFactory implements Factory<CheckCompatibilityUseCase> {
  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<AppInfo> appInfoProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get runs.
   */
  public DiscoveryModule_ProvideCheckCompatibilityUseCaseFactory(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Each call asks all three providers afresh, in parameter order, and runs the module method
   * again. Any reuse of instances therefore comes from the providers and not from this factory. A
   * provider that throws stops the call before the module is reached.
   */
  @Override
  public CheckCompatibilityUseCase get() {
    return provideCheckCompatibilityUseCase(appConfigUseCaseProvider.get(), appInfoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DiscoveryModule_ProvideCheckCompatibilityUseCaseFactory create(
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DiscoveryModule_ProvideCheckCompatibilityUseCaseFactory(appConfigUseCaseProvider, appInfoProvider, preferencesRepositoryProvider);
  }

  public static CheckCompatibilityUseCase provideCheckCompatibilityUseCase(AppConfigUseCase appConfigUseCase,
      AppInfo appInfo, PreferencesRepository preferencesRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // neither get nor a direct caller ever receives null.
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideCheckCompatibilityUseCase(appConfigUseCase, appInfo, preferencesRepository));
  }
}
