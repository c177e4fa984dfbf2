/*
 * Dagger factory that assembles an ArticleUseCase from two article repositories and an
 * ArticleConfigUseCase. Both repositories map a String key to a TrevorArticleResponse; one takes
 * FetchOptions per request and the other NoOptions, and the module receives them side by side. get
 * resolves all three providers on each call and hands them to the static provideArticleUseCase,
 * which delegates to the module and refuses a null result.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase;
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;

public final class ArticleUseCaseModule_ProvideArticleUseCaseFactory implements Factory<ArticleUseCase> {
  private final Provider<Repository<String, FetchOptions, TrevorArticleResponse>> fetchRepositoryProvider;

  private final Provider<Repository<String, NoOptions, TrevorArticleResponse>> noOptionsRepositoryProvider;

  private final Provider<ArticleConfigUseCase> articleConfigUseCaseProvider;

  public ArticleUseCaseModule_ProvideArticleUseCaseFactory(
      Provider<Repository<String, FetchOptions, TrevorArticleResponse>> fetchRepositoryProvider,
      Provider<Repository<String, NoOptions, TrevorArticleResponse>> noOptionsRepositoryProvider,
      Provider<ArticleConfigUseCase> articleConfigUseCaseProvider) {
    this.fetchRepositoryProvider = fetchRepositoryProvider;
    this.noOptionsRepositoryProvider = noOptionsRepositoryProvider;
    this.articleConfigUseCaseProvider = articleConfigUseCaseProvider;
  }

  @Override
  public ArticleUseCase get() {
    // The three get calls run left to right, so the FetchOptions repository is resolved first, and
    // a provider that throws stops the build before the module is called.
    return provideArticleUseCase(fetchRepositoryProvider.get(), noOptionsRepositoryProvider.get(), articleConfigUseCaseProvider.get());
  }

  public static ArticleUseCaseModule_ProvideArticleUseCaseFactory create(
      Provider<Repository<String, FetchOptions, TrevorArticleResponse>> fetchRepositoryProvider,
      Provider<Repository<String, NoOptions, TrevorArticleResponse>> noOptionsRepositoryProvider,
      Provider<ArticleConfigUseCase> articleConfigUseCaseProvider) {
    return new ArticleUseCaseModule_ProvideArticleUseCaseFactory(fetchRepositoryProvider, noOptionsRepositoryProvider, articleConfigUseCaseProvider);
  }

  /**
   * Callable without providers when the three dependencies are already held; the argument order
   * must match the module method's.
   */
  public static ArticleUseCase provideArticleUseCase(
      Repository<String, FetchOptions, TrevorArticleResponse> fetchRepository,
      Repository<String, NoOptions, TrevorArticleResponse> noOptionsRepository,
      ArticleConfigUseCase articleConfigUseCase) {
    return Preconditions.checkNotNull(ArticleUseCaseModule.INSTANCE.provideArticleUseCase(fetchRepository, noOptionsRepository, articleConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
