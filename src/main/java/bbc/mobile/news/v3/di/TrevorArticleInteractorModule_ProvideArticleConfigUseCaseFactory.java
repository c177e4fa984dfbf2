/*
 * Dagger factory that supplies an ArticleConfigUseCase by taking the PolicyConfigInteractor from
 * its provider and handing that same object back as the use case. get() fetches an interactor from
 * the provider on each call and delegates to the static provideArticleConfigUseCase. Other code
 * can call that static method directly when it already holds an interactor, without any factory
 * instance.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory implements Factory<ArticleConfigUseCase> {
  private final Provider<PolicyConfigInteractor> policyConfigInteractorProvider;

  public TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory(Provider<PolicyConfigInteractor> policyConfigInteractorProvider) {
    this.policyConfigInteractorProvider = policyConfigInteractorProvider;
  }

  @Override
  public ArticleConfigUseCase get() {
    return provideArticleConfigUseCase(policyConfigInteractorProvider.get());
  }

  public static TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory create(Provider<PolicyConfigInteractor> policyConfigInteractorProvider) {
    return new TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory(policyConfigInteractorProvider);
  }

  public static ArticleConfigUseCase provideArticleConfigUseCase(PolicyConfigInteractor policyConfigInteractor) {
    // The interactor itself serves as the use case; the module call's result is not used.
    TrevorArticleInteractorModule.INSTANCE.provideArticleConfigUseCase(policyConfigInteractor);
    // Throws a NullPointerException with this message when the provider yields null, so a null
    // never reaches the cast or the caller.
    Preconditions.checkNotNull(policyConfigInteractor, "Cannot return null from a non-@Nullable @Provides method");
    return (ArticleConfigUseCase) policyConfigInteractor;
  }
}
