/*
 * Builds the search configuration use case for Dagger from a PolicyConfigInteractor. Each get
 * reads the interactor from its provider and passes it to the static provideIndexConfigUseCase.
 * That method delegates to SearchModule.INSTANCE.provideSearchConfigUseCase and throws if the
 * result is null.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;

public final class SearchModule_ProvideIndexConfigUseCaseFactory
    implements Factory<SearchConfigUseCase> {
  private final Provider<PolicyConfigInteractor> interactorProvider;

  public SearchModule_ProvideIndexConfigUseCaseFactory(
      Provider<PolicyConfigInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchConfigUseCase get() {
    return provideIndexConfigUseCase(interactorProvider.get());
  }

  /**
   * Wraps the given provider without reading it, so the interactor is resolved only when get runs.
   */
  public static SearchModule_ProvideIndexConfigUseCaseFactory create(
      Provider<PolicyConfigInteractor> interactorProvider) {
    return new SearchModule_ProvideIndexConfigUseCaseFactory(interactorProvider);
  }

  public static SearchConfigUseCase provideIndexConfigUseCase(PolicyConfigInteractor interactor) {
    return Preconditions.checkNotNull(
        SearchModule.INSTANCE.provideSearchConfigUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
