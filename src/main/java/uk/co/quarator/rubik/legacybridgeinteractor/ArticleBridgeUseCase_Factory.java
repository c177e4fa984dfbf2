/*
 * Builds an ArticleBridgeUseCase by pulling an ArticleUseCase from the stored provider on each
 * get() call and passing it to the constructor through newInstance. Callers that already hold a
 * use case can call newInstance directly.
 */
package uk.co.quarator.rubik.legacybridgeinteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;

public final class ArticleBridgeUseCase_Factory implements Factory<ArticleBridgeUseCase> {
  private Provider<ArticleUseCase> articleUseCaseProvider;

  public ArticleBridgeUseCase_Factory(Provider<ArticleUseCase> articleUseCaseProvider) {
    this.articleUseCaseProvider = articleUseCaseProvider;
  }

  @Override
  public ArticleBridgeUseCase get() {
    return newInstance(articleUseCaseProvider.get());
  }

  public static ArticleBridgeUseCase newInstance(ArticleUseCase articleUseCase) {
    return new ArticleBridgeUseCase(articleUseCase);
  }
}
