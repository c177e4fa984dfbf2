/*
 * Creates PolicyImageConfigurationProvider instances for dependency injection, resolving a
 * ModelFetcher<PolicyModel> on each get and passing it through newInstance to the public
 * constructor.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyImageConfigurationProvider_Factory implements Factory<PolicyImageConfigurationProvider> {
  /**
   * Keyed on the generic ModelFetcher<PolicyModel> rather than PolicyFetcher, so the graph needs a
   * binding for that exact generic type.
   */
  private final Provider<ModelFetcher<PolicyModel>> fetcherProvider;

  public PolicyImageConfigurationProvider_Factory(
      Provider<ModelFetcher<PolicyModel>> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public PolicyImageConfigurationProvider get() {
    return newInstance(fetcherProvider.get());
  }

  public static PolicyImageConfigurationProvider_Factory create(
      Provider<ModelFetcher<PolicyModel>> fetcherProvider) {
    return new PolicyImageConfigurationProvider_Factory(fetcherProvider);
  }

  public static PolicyImageConfigurationProvider newInstance(
      ModelFetcher<PolicyModel> fetcher) {
    return new PolicyImageConfigurationProvider(fetcher);
  }
}
