/*
 * Provides a DiscoveryUseCase by delegating to the shared DiscoveryModule.INSTANCE, feeding it a
 * FetchContentUseCase that is resolved from a provider on each get(). The module method's result
 * is checked, so a null return fails at once instead of being injected.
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
public final class DiscoveryModule_ProvideDiscoveryUseCaseFactory implements Factory<DiscoveryUseCase> {
  public final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public DiscoveryModule_ProvideDiscoveryUseCaseFactory(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
  }

  @Override
  public DiscoveryUseCase get() {
    return provideDiscoveryUseCase(fetchContentUseCaseProvider.get());
  }

  public static DiscoveryModule_ProvideDiscoveryUseCaseFactory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    return new DiscoveryModule_ProvideDiscoveryUseCaseFactory(fetchContentUseCaseProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
   * null; otherwise the module's result is returned unchanged.
   */
  public static DiscoveryUseCase provideDiscoveryUseCase(
      FetchContentUseCase fetchContentUseCase) {
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideDiscoveryUseCase(fetchContentUseCase));
  }
}
