/*
 * Dagger factory that turns a PolicyFetcher provider into PolicyConfigurationProvider instances;
 * get resolves the fetcher and calls newInstance, which can reach the package-private constructor
 * because both classes share a package.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyConfigurationProvider_Factory implements Factory<PolicyConfigurationProvider> {
  private final Provider<PolicyFetcher> fetcherProvider;

  public PolicyConfigurationProvider_Factory(Provider<PolicyFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public PolicyConfigurationProvider get() {
    // Builds a fresh instance on each call.
    return newInstance(fetcherProvider.get());
  }

  public static PolicyConfigurationProvider_Factory create(
      Provider<PolicyFetcher> fetcherProvider) {
    return new PolicyConfigurationProvider_Factory(fetcherProvider);
  }

  public static PolicyConfigurationProvider newInstance(PolicyFetcher fetcher) {
    return new PolicyConfigurationProvider(fetcher);
  }
}
