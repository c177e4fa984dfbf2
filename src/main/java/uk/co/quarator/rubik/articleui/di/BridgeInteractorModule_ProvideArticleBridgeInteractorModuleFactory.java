/*
 * Supplies the FetchContentUseCase for the article bridge. It takes one use case from an upstream
 * provider and passes it through the module's provideFetchContentUseCase, whose non-null return
 * value is what callers receive.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.usecases.FetchContentUseCase;

public final class BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory implements Factory<FetchContentUseCase> {
  private final Provider<FetchContentUseCase> fetchContentProvider;

  public BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory(
      Provider<FetchContentUseCase> fetchContentProvider) {
    this.fetchContentProvider = fetchContentProvider;
  }

  public static BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory create(
      Provider<FetchContentUseCase> fetchContentProvider) {
    return new BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory(fetchContentProvider);
  }

  public static FetchContentUseCase provideArticleBridgeInteractorModule(FetchContentUseCase fetchContent) {
    return Preconditions.checkNotNull(BridgeInteractorModule.INSTANCE.provideFetchContentUseCase(fetchContent), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FetchContentUseCase get() {
    // The upstream use case is fetched on every get, so this factory adds no caching of its own.
    return provideArticleBridgeInteractorModule(fetchContentProvider.get());
  }
}
