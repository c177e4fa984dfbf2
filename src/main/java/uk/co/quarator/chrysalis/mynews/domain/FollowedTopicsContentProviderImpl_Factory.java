/*
 * Supplies FollowedTopicsContentProviderImpl instances to Dagger by resolving four dependencies
 * from providers and passing them to the class constructor. create wraps the providers once. Each
 * get call asks every provider again and builds a fresh object, because nothing here caches the
 * result. newInstance is the single construction point for get and for any caller that already has
 * the dependencies, so a change to the constructor's parameter list must be mirrored in
 * newInstance, get, create and this factory's constructor.
 */
package uk.co.quarator.chrysalis.mynews.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.android.editmytopics.network.NetworkService;
import uk.co.quarator.android.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowedTopicsContentProviderImpl_Factory implements Factory<FollowedTopicsContentProviderImpl> {
  public final Provider<NetworkService> networkServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public FollowedTopicsContentProviderImpl_Factory(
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
  public FollowedTopicsContentProviderImpl get() {
    // Providers are asked in constructor-parameter order. An exception from one stops the rest,
    // and no instance is returned.
    return newInstance(networkServiceProvider.get(), optimizelyServiceProvider.get(), appConfigUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  public static FollowedTopicsContentProviderImpl_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new FollowedTopicsContentProviderImpl_Factory(networkServiceProvider, optimizelyServiceProvider, appConfigUseCaseProvider, preferencesRepositoryProvider);
  }

  public static FollowedTopicsContentProviderImpl newInstance(NetworkService networkService,
      OptimizelyService optimizelyService, AppConfigUseCase appConfigUseCase,
      PreferencesRepository preferencesRepository) {
    // Unlike the UASClient factory's provides path, nothing here checks for null. Whatever the
    // providers return goes straight to the constructor.
    return new FollowedTopicsContentProviderImpl(networkService, optimizelyService, appConfigUseCase, preferencesRepository);
  }
}
