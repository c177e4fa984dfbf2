/*
 * Dagger factory for PolicyChangeNotifier, built around the injected PolicyFetcher by
 * BaseModule.providePolicyChangeNotifier. On its own the factory creates a new notifier on every
 * get. Sharing one notifier per component relies on the caching that the module's singleton scope
 * adds around this factory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvidePolicyChangeNotifierFactory implements Factory<PolicyChangeNotifier> {
  private final Provider<PolicyFetcher> policyFetcherProvider;

  public BaseModule_ProvidePolicyChangeNotifierFactory(Provider<PolicyFetcher> policyFetcherProvider) {
    this.policyFetcherProvider = policyFetcherProvider;
  }

  @Override
  public PolicyChangeNotifier get() {
    return providePolicyChangeNotifier(policyFetcherProvider.get());
  }

  public static BaseModule_ProvidePolicyChangeNotifierFactory create(
      Provider<PolicyFetcher> policyFetcherProvider) {
    return new BaseModule_ProvidePolicyChangeNotifierFactory(policyFetcherProvider);
  }

  public static PolicyChangeNotifier providePolicyChangeNotifier(PolicyFetcher policyFetcher) {
    // A null notifier from the module throws here.
    return Preconditions.checkNotNull(BaseModule.providePolicyChangeNotifier(policyFetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
