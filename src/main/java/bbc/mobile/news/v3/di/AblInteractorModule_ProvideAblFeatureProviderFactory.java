/*
 * Dagger Factory exposing a PolicyABLFeatureProvider as the ABLFeatureProvider interface by
 * passing it through AblInteractorModule.INSTANCE.provideFeatureProvider. get resolves the policy
 * provider and delegates to the static provideAblFeatureProvider, which factory instances and
 * direct callers share.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblInteractorModule_ProvideAblFeatureProviderFactory implements Factory<ABLFeatureProvider> {
  private final Provider<PolicyABLFeatureProvider> policyFeatureProviderProvider;

  public AblInteractorModule_ProvideAblFeatureProviderFactory(
      Provider<PolicyABLFeatureProvider> policyFeatureProviderProvider) {
    this.policyFeatureProviderProvider = policyFeatureProviderProvider;
  }

  @Override
  public ABLFeatureProvider get() {
    // The provider is asked anew on each call; whether it returns the same instance is decided by
    // the provider's binding, not here.
    return provideAblFeatureProvider(policyFeatureProviderProvider.get());
  }

  public static AblInteractorModule_ProvideAblFeatureProviderFactory create(
      Provider<PolicyABLFeatureProvider> policyFeatureProviderProvider) {
    return new AblInteractorModule_ProvideAblFeatureProviderFactory(policyFeatureProviderProvider);
  }

  public static ABLFeatureProvider provideAblFeatureProvider(PolicyABLFeatureProvider policyFeatureProvider) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AblInteractorModule.INSTANCE.provideFeatureProvider(policyFeatureProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
