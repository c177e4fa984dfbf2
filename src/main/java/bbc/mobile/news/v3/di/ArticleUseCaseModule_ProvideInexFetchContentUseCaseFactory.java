/*
 * Dagger factory that exposes an ArticleUseCase as a FetchContentUseCase by passing it to the
 * article use-case module's provideArticleContentUseCase. Each get asks the provider for an
 * ArticleUseCase, so that use case's own dependencies are resolved first.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;
import uk.co.quarator.rubik.usecases.FetchContentUseCase;

public final class ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory implements Factory<FetchContentUseCase> {
  private final Provider<ArticleUseCase> articleUseCaseProvider;

  public ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory(
      Provider<ArticleUseCase> articleUseCaseProvider) {
    this.articleUseCaseProvider = articleUseCaseProvider;
  }

  @Override
  public FetchContentUseCase get() {
    return provideInexFetchContentUseCase(articleUseCaseProvider.get());
  }

  public static ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory create(
      Provider<ArticleUseCase> articleUseCaseProvider) {
    return new ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory(articleUseCaseProvider);
  }

  public static FetchContentUseCase provideInexFetchContentUseCase(
      ArticleUseCase articleUseCase) {
    // The module, not this factory, decides how the FetchContentUseCase relates to the
    // ArticleUseCase; a null return throws here.
    return Preconditions.checkNotNull(ArticleUseCaseModule.INSTANCE.provideArticleContentUseCase(articleUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
