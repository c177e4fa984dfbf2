/*
 * Builds PolicyFeatureConfigurationProvider objects for dependency injection: get takes a Context
 * and a PolicyFetcher from the two stored providers and passes them through newInstance to the
 * constructor, while create is a static alternative to the public constructor.
 */
package bbc.mobile.news.v3.common.provider.policy;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyFeatureConfigurationProvider_Factory implements Factory<PolicyFeatureConfigurationProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<PolicyFetcher> fetcherProvider;

  public PolicyFeatureConfigurationProvider_Factory(
      Provider<Context> contextProvider, Provider<PolicyFetcher> fetcherProvider) {
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public PolicyFeatureConfigurationProvider get() {
    // get does no caching, so every call resolves both providers again and constructs a new
    // provider object.
    return newInstance(contextProvider.get(), fetcherProvider.get());
  }

  public static PolicyFeatureConfigurationProvider_Factory create(
      Provider<Context> contextProvider, Provider<PolicyFetcher> fetcherProvider) {
    return new PolicyFeatureConfigurationProvider_Factory(contextProvider, fetcherProvider);
  }

  public static PolicyFeatureConfigurationProvider newInstance(Context context,
      PolicyFetcher fetcher) {
    return new PolicyFeatureConfigurationProvider(context, fetcher);
  }
}
