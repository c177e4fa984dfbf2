/*
 * Supplies a DiscoveryUseCase through TopStoriesModule.INSTANCE rather than DiscoveryModule, in
 * the same shape as the discovery factory. The constructor or create() stores one
 * FetchContentUseCase provider, and each get() resolves it and passes the value to the module
 * method.
 */
package uk.co.quarator.chrysalis.discovery.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.discovery.domain.DiscoveryUseCase;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopStoriesModule_ProvideDiscoveryUseCaseFactory implements Factory<DiscoveryUseCase> {
  public final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public TopStoriesModule_ProvideDiscoveryUseCaseFactory(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
  }

  @Override
  public DiscoveryUseCase get() {
    return provideDiscoveryUseCase(fetchContentUseCaseProvider.get());
  }

  public static TopStoriesModule_ProvideDiscoveryUseCaseFactory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    return new TopStoriesModule_ProvideDiscoveryUseCaseFactory(fetchContentUseCaseProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null result from TopStoriesModule.provideDiscoveryUseCase
   * with NullPointerException; any non-null result, whether new or reused, is whatever the module
   * chose to return.
   */
  public static DiscoveryUseCase provideDiscoveryUseCase(
      FetchContentUseCase fetchContentUseCase) {
    return Preconditions.checkNotNullFromProvides(TopStoriesModule.INSTANCE.provideDiscoveryUseCase(fetchContentUseCase));
  }
}
