/*
 * Dagger Factory that builds the ABLInteractor from two parts: an ABLConfigUseCase, the type
 * AblInteractorModule_ProvideAblConfigUseCaseFactory supplies, and the FetchOptions-typed
 * repository that AblInteractorModule_ProvideNetworkRepositoryFactory yields. get resolves both
 * providers, then the static provideIndexUseCase passes them to
 * AblInteractorModule.INSTANCE.provideInteractor.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.usecases.model.ContentResponse;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblInteractorModule_ProvideIndexUseCaseFactory implements Factory<ABLInteractor> {
  private final Provider<ABLConfigUseCase> configUseCaseProvider;

  // This is typed with FetchOptions, so the NoOptions asset repository cannot be plugged in here;
  // only a FetchOptions repository such as the network one fits.
  private final Provider<Repository<String, FetchOptions, ContentResponse>> repositoryProvider;

  public AblInteractorModule_ProvideIndexUseCaseFactory(
      Provider<ABLConfigUseCase> configUseCaseProvider,
      Provider<Repository<String, FetchOptions, ContentResponse>> repositoryProvider) {
    this.configUseCaseProvider = configUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ABLInteractor get() {
    return provideIndexUseCase(configUseCaseProvider.get(), repositoryProvider.get());
  }

  public static AblInteractorModule_ProvideIndexUseCaseFactory create(
      Provider<ABLConfigUseCase> configUseCaseProvider,
      Provider<Repository<String, FetchOptions, ContentResponse>> repositoryProvider) {
    return new AblInteractorModule_ProvideIndexUseCaseFactory(configUseCaseProvider, repositoryProvider);
  }

  public static ABLInteractor provideIndexUseCase(ABLConfigUseCase configUseCase,
      Repository<String, FetchOptions, ContentResponse> repository) {
    // Throws NullPointerException with this message instead of returning a null interactor.
    return Preconditions.checkNotNull(AblInteractorModule.INSTANCE.provideInteractor(configUseCase, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
