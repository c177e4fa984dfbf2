/*
 * Builds an IndexBridgeUseCase around an IndexUseCase. create and the constructor only store the
 * provider, and each get() call reads it once and constructs a new bridge through newInstance.
 */
package uk.co.quarator.rubik.legacybridgeinteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;

public final class IndexBridgeUseCase_Factory implements Factory<IndexBridgeUseCase> {
  private final Provider<IndexUseCase> indexUseCaseProvider;

  public IndexBridgeUseCase_Factory(Provider<IndexUseCase> indexUseCaseProvider) {
    this.indexUseCaseProvider = indexUseCaseProvider;
  }

  public static IndexBridgeUseCase_Factory create(Provider<IndexUseCase> indexUseCaseProvider) {
    return new IndexBridgeUseCase_Factory(indexUseCaseProvider);
  }

  /**
   * Skips the provider for callers that already hold an IndexUseCase.
   */
  public static IndexBridgeUseCase newInstance(IndexUseCase indexUseCase) {
    return new IndexBridgeUseCase(indexUseCase);
  }

  @Override
  public IndexBridgeUseCase get() {
    return newInstance(indexUseCaseProvider.get());
  }
}
