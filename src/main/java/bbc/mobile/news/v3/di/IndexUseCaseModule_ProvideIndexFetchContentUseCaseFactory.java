/*
 * Builds the FetchContentUseCase that Dagger injects by passing an IndexBridgeUseCase, an
 * ABLInteractor and an ABLFeatureProvider to the IndexUseCaseModule singleton. The factory holds
 * only the three providers and resolves them again on every get(). Any sharing of the result
 * therefore depends on how the binding and its providers are scoped.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;

public final class IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory implements Factory<FetchContentUseCase> {
  private final Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider;

  private final Provider<ABLInteractor> ablInteractorProvider;

  private final Provider<ABLFeatureProvider> ablFeatureProvider;

  public IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory(
      Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider,
      Provider<ABLInteractor> ablInteractorProvider,
      Provider<ABLFeatureProvider> ablFeatureProvider) {
    this.indexBridgeUseCaseProvider = indexBridgeUseCaseProvider;
    this.ablInteractorProvider = ablInteractorProvider;
    this.ablFeatureProvider = ablFeatureProvider;
  }

  @Override
  public FetchContentUseCase get() {
    // Each call resolves all three providers and calls the module again, so two calls can give two
    // distinct use cases.
    return provideIndexFetchContentUseCase(indexBridgeUseCaseProvider.get(), ablInteractorProvider.get(), ablFeatureProvider.get());
  }

  public static IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory create(
      Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider,
      Provider<ABLInteractor> ablInteractorProvider,
      Provider<ABLFeatureProvider> ablFeatureProvider) {
    // Gives the same result as the public constructor; Dagger's component code can call either
    // one.
    return new IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory(indexBridgeUseCaseProvider, ablInteractorProvider, ablFeatureProvider);
  }

  public static FetchContentUseCase provideIndexFetchContentUseCase(
      IndexBridgeUseCase indexBridgeUseCase, ABLInteractor ablInteractor,
      ABLFeatureProvider ablFeatureProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNull(IndexUseCaseModule.INSTANCE.provideIndexContentUseCase(indexBridgeUseCase, ablInteractor, ablFeatureProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
