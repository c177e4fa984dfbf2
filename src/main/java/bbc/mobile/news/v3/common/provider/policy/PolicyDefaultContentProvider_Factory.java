/*
 * Dagger factory that creates a PolicyDefaultContentProvider per get call from a resolved
 * PolicyFetcher; newInstance reaches the package-private constructor from the same package, and
 * create only stores the provider.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyDefaultContentProvider_Factory implements Factory<PolicyDefaultContentProvider> {
  private final Provider<PolicyFetcher> fetcherProvider;

  public PolicyDefaultContentProvider_Factory(Provider<PolicyFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public PolicyDefaultContentProvider get() {
    // No caching here; each call builds a new provider.
    return newInstance(fetcherProvider.get());
  }

  public static PolicyDefaultContentProvider_Factory create(
      Provider<PolicyFetcher> fetcherProvider) {
    return new PolicyDefaultContentProvider_Factory(fetcherProvider);
  }

  public static PolicyDefaultContentProvider newInstance(PolicyFetcher fetcher) {
    return new PolicyDefaultContentProvider(fetcher);
  }
}
