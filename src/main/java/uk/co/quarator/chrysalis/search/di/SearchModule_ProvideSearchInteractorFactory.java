/*
 * Yields the ArticleSearchUseCase by combining a SearchConfigUseCase, a SearchRepository and a
 * URIEncoder through SearchModule.INSTANCE.provideSearchInteractor. It sits downstream of
 * SearchModule_ProvideSearchConfigUseCaseFactory, whose output type is what
 * searchConfigUseCaseProvider supplies. get resolves the three providers in order on each call,
 * and the static method adds a non-null check on the module's result.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.util.URIEncoder;
import uk.co.quarator.chrysalis.search.domain.ArticleSearchUseCase;
import uk.co.quarator.chrysalis.search.domain.SearchConfigUseCase;
import uk.co.quarator.chrysalis.search.domain.SearchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvideSearchInteractorFactory implements Factory<ArticleSearchUseCase> {
  public final Provider<SearchConfigUseCase> searchConfigUseCaseProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<URIEncoder> uriEncoderProvider;

  public SearchModule_ProvideSearchInteractorFactory(
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<URIEncoder> uriEncoderProvider) {
    this.searchConfigUseCaseProvider = searchConfigUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.uriEncoderProvider = uriEncoderProvider;
  }

  @Override
  public ArticleSearchUseCase get() {
    // Java evaluates the arguments left to right. If building the config use case throws, the
    // repository and encoder providers are never asked.
    return provideSearchInteractor(searchConfigUseCaseProvider.get(), searchRepositoryProvider.get(), uriEncoderProvider.get());
  }

  public static SearchModule_ProvideSearchInteractorFactory create(
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<URIEncoder> uriEncoderProvider) {
    return new SearchModule_ProvideSearchInteractorFactory(searchConfigUseCaseProvider, searchRepositoryProvider, uriEncoderProvider);
  }

  public static ArticleSearchUseCase provideSearchInteractor(
      SearchConfigUseCase searchConfigUseCase, SearchRepository searchRepository,
      URIEncoder uriEncoder) {
    // A null from the module method becomes an exception here, so callers never get a null
    // ArticleSearchUseCase from this factory.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchInteractor(searchConfigUseCase, searchRepository, uriEncoder));
  }
}
