/*
 * Produces a FollowedTopicsContentProvider, the type that MyNewsModule_ProvideMyNewsUseCaseFactory
 * takes as input. It combines a NetworkService (the output type of
 * MyNewsModule_ProvideNetworkServiceFactory), an OptimizelyService, the app config use case and
 * the preferences repository. Four providers are kept in fields and read on each get, then handed
 * to the static provideFollowTopicsContentProvider. That method wraps the MyNewsModule.INSTANCE
 * call in a null check.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.editmytopics.network.NetworkService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsModule_ProvideFollowTopicsContentProviderFactory implements Factory<FollowedTopicsContentProvider> {
  public final Provider<NetworkService> networkServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Stores the four providers without resolving them, so no dependency is created until get runs.
  public MyNewsModule_ProvideFollowTopicsContentProviderFactory(
      Provider<NetworkService> networkServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FollowedTopicsContentProvider get() {
    // Resolution order is network, Optimizely, config, preferences. If an earlier provider throws,
    // the later ones are never asked and the module is not called.
    return provideFollowTopicsContentProvider(networkServiceProvider.get(), optimizelyServiceProvider.get(), appConfigUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static MyNewsModule_ProvideFollowTopicsContentProviderFactory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // create behaves the same as the constructor and does not check the providers for null; a null
    // provider surfaces only when get dereferences it.
    return new MyNewsModule_ProvideFollowTopicsContentProviderFactory(networkServiceProvider, optimizelyServiceProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
  }

  public static FollowedTopicsContentProvider provideFollowTopicsContentProvider(
      NetworkService networkService, OptimizelyService optimizelyService,
      AppConfigUseCase appConfigUseCase, PreferencesRepository preferencesRepository) {
    // If MyNewsModule returns null the check throws NullPointerException, so callers never receive
    // a null content provider.
    return Preconditions.checkNotNullFromProvides(MyNewsModule.INSTANCE.provideFollowTopicsContentProvider(networkService, optimizelyService, appConfigUseCase, preferencesRepository));
  }
}
