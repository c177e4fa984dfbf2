/*
 * Dagger factory that creates GetAppConfigUseCase from a provider of RemoteConfigRepository.
 */
package uk.co.quarator.nswapps.remoteconfig.news;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAppConfigUseCase_Factory implements Factory<GetAppConfigUseCase> {
  /**
   * The provider is queried on every get(), not once at construction.
   */
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetAppConfigUseCase_Factory(Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetAppConfigUseCase get() {
    // Each call builds a new use case; this factory keeps no instance.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static GetAppConfigUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetAppConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, with no provider involved.
   */
  public static GetAppConfigUseCase newInstance(RemoteConfigRepository remoteConfigRepository) {
    return new GetAppConfigUseCase(remoteConfigRepository);
  }
}
