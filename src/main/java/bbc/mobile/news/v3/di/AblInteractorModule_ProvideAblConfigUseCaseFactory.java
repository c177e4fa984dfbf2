/*
 * Dagger Factory that supplies ABLConfigUseCase. get pulls a PolicyConfigInteractor from its
 * provider and hands it to AblInteractorModule.INSTANCE.provideConfigUseCase. The static
 * provideAblConfigUseCase performs the same call without a factory instance, and create wraps a
 * provider in a new factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblInteractorModule_ProvideAblConfigUseCaseFactory implements Factory<ABLConfigUseCase> {
  private final Provider<PolicyConfigInteractor> policyConfigInteractorProvider;

  public AblInteractorModule_ProvideAblConfigUseCaseFactory(
      Provider<PolicyConfigInteractor> policyConfigInteractorProvider) {
    this.policyConfigInteractorProvider = policyConfigInteractorProvider;
  }

  @Override
  public ABLConfigUseCase get() {
    // The provider is queried on every get, so whether each call sees the same
    // PolicyConfigInteractor depends on that provider.
    return provideAblConfigUseCase(policyConfigInteractorProvider.get());
  }

  public static AblInteractorModule_ProvideAblConfigUseCaseFactory create(
      Provider<PolicyConfigInteractor> policyConfigInteractorProvider) {
    return new AblInteractorModule_ProvideAblConfigUseCaseFactory(policyConfigInteractorProvider);
  }

  public static ABLConfigUseCase provideAblConfigUseCase(PolicyConfigInteractor policyConfigInteractor) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(AblInteractorModule.INSTANCE.provideConfigUseCase(policyConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
