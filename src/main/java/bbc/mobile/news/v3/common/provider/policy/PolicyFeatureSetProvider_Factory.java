/*
 * Creates PolicyFeatureSetProvider instances for dependency injection, taking a PolicyFetcher from
 * its stored provider on each get, and sits in the same package because that class's constructor
 * is package-private.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyFeatureSetProvider_Factory implements Factory<PolicyFeatureSetProvider> {
  private final Provider<PolicyFetcher> fetcherProvider;

  public PolicyFeatureSetProvider_Factory(Provider<PolicyFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public PolicyFeatureSetProvider get() {
    // Each call builds a new provider object.
    return newInstance(fetcherProvider.get());
  }

  public static PolicyFeatureSetProvider_Factory create(Provider<PolicyFetcher> fetcherProvider) {
    return new PolicyFeatureSetProvider_Factory(fetcherProvider);
  }

  public static PolicyFeatureSetProvider newInstance(PolicyFetcher fetcher) {
    return new PolicyFeatureSetProvider(fetcher);
  }
}
