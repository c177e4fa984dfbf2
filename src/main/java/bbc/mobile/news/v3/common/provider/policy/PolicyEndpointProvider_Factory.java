/*
 * Dagger factory for PolicyEndpointProvider that holds providers for the endpoints configuration
 * and the policy model fetcher. The constructor and create only store them; get resolves both in
 * the constructor's argument order and hands them to newInstance, which builds a new provider each
 * time. newInstance can also be called directly with ready values, without going through the
 * providers.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyEndpointProvider_Factory implements Factory<PolicyEndpointProvider> {
  private final Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider;

  private final Provider<ModelFetcher<PolicyModel>> modelFetcherProvider;

  public PolicyEndpointProvider_Factory(
      Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider,
      Provider<ModelFetcher<PolicyModel>> modelFetcherProvider) {
    this.endpointsConfigurationProvider = endpointsConfigurationProvider;
    this.modelFetcherProvider = modelFetcherProvider;
  }

  @Override
  public PolicyEndpointProvider get() {
    // Both providers are resolved on every call, so this factory reuses no instance.
    return newInstance(endpointsConfigurationProvider.get(), modelFetcherProvider.get());
  }

  public static PolicyEndpointProvider_Factory create(
      Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider,
      Provider<ModelFetcher<PolicyModel>> modelFetcherProvider) {
    return new PolicyEndpointProvider_Factory(endpointsConfigurationProvider, modelFetcherProvider);
  }

  public static PolicyEndpointProvider newInstance(BaseEndpointsConfiguration endpointsConfiguration,
      ModelFetcher<PolicyModel> modelFetcher) {
    return new PolicyEndpointProvider(endpointsConfiguration, modelFetcher);
  }
}
