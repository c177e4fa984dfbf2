/*
 * Builds ArticleSearchInteractor objects for Dagger. It keeps one provider for each constructor
 * dependency. On each get() it pulls a repository, a search config use case and a URI encoder from
 * those providers and passes them to the constructor through newInstance. create() only wraps the
 * providers, so no dependency is fetched until get() runs.
 */
package uk.co.quarator.chrysalis.search.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.util.URIEncoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleSearchInteractor_Factory implements Factory<ArticleSearchInteractor> {
  // The fields store providers rather than values, so every get() reads them again; whether that
  // yields a shared or a fresh object depends on how each provider is bound.
  public final Provider<SearchRepository> repositoryProvider;

  public final Provider<SearchConfigUseCase> searchConfigUseCaseProvider;

  public final Provider<URIEncoder> uriEncoderProvider;

  public ArticleSearchInteractor_Factory(Provider<SearchRepository> repositoryProvider,
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<URIEncoder> uriEncoderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchConfigUseCaseProvider = searchConfigUseCaseProvider;
    this.uriEncoderProvider = uriEncoderProvider;
  }

  @Override
  public ArticleSearchInteractor get() {
    return newInstance(repositoryProvider.get(), searchConfigUseCaseProvider.get(), uriEncoderProvider.get());
  }

  public static ArticleSearchInteractor_Factory create(
      Provider<SearchRepository> repositoryProvider,
      Provider<SearchConfigUseCase> searchConfigUseCaseProvider,
      Provider<URIEncoder> uriEncoderProvider) {
    return new ArticleSearchInteractor_Factory(repositoryProvider, searchConfigUseCaseProvider, uriEncoderProvider);
  }

  public static ArticleSearchInteractor newInstance(SearchRepository repository,
      SearchConfigUseCase searchConfigUseCase, URIEncoder uriEncoder) {
    return new ArticleSearchInteractor(repository, searchConfigUseCase, uriEncoder);
  }
}
