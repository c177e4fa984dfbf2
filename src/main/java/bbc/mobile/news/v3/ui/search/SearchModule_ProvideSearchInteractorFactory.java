/*
 * Builds the article search use case for Dagger, of the type SearchStatePresenterDelegate injects.
 * get resolves the search configuration use case, the raw-response network repository and the
 * response mapper from their providers. The static provideSearchInteractor then passes them to
 * SearchModule.INSTANCE.provideArticleSearchUseCase and throws if the module returns null.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper;
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse;

public final class SearchModule_ProvideSearchInteractorFactory
    implements Factory<ArticleSearchUseCase> {
  /**
   * Providers stay unread until get, and every get resolves all three again, so this factory holds
   * no built use case.
   */
  private Provider<SearchConfigUseCase> searchConfigUseCaseProvider;

  private Provider<Repository<String, FetchOptions, RawSearchResponse>> repositoryProvider;

  private Provider<ArticleSearchResponseMapper> mapperProvider;

  public SearchModule_ProvideSearchInteractorFactory(
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<Repository<String, FetchOptions, RawSearchResponse>> repositoryProvider,
      Provider<ArticleSearchResponseMapper> mapperProvider) {
    this.searchConfigUseCaseProvider = searchConfigUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ArticleSearchUseCase get() {
    return provideSearchInteractor(
        searchConfigUseCaseProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static ArticleSearchUseCase provideSearchInteractor(
      SearchConfigUseCase searchConfigUseCase,
      Repository<String, FetchOptions, RawSearchResponse> repository,
      ArticleSearchResponseMapper mapper) {
    return Preconditions.checkNotNull(
        SearchModule.INSTANCE.provideArticleSearchUseCase(searchConfigUseCase, repository, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
