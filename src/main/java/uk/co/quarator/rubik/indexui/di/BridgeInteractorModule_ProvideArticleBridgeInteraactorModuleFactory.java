/*
 * Supplies a FetchContentUseCase by passing the provided FetchContentUseCase through
 * BridgeInteractorModule.INSTANCE.provideFetchContentUseCase and returning the result. get() reads
 * the provider once per call. The static provideArticleBridgeInteractor can also be used directly
 * with an existing use case.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.usecases.FetchContentUseCase;

public final class BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory implements Factory<FetchContentUseCase> {
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory(Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
  }

  public static BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory create(Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    return new BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory(fetchContentUseCaseProvider);
  }

  public static FetchContentUseCase provideArticleBridgeInteractor(FetchContentUseCase fetchContentUseCase) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying this
    // message, so consumers never receive null.
    return Preconditions.checkNotNull(BridgeInteractorModule.INSTANCE.provideFetchContentUseCase(fetchContentUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FetchContentUseCase get() {
    return provideArticleBridgeInteractor(fetchContentUseCaseProvider.get());
  }
}
