/*
 * Supplies PolicyFetcher to Dagger: get() resolves the asset repository, the network repository
 * and the endpoints configuration and passes them to PolicyFetcherModule.providePolicyFetcher. The
 * module adds the deferred preference stream itself, so only these three dependencies come from
 * providers. This factory keeps no instance; every get() builds a new PolicyFetcher with its own
 * relay, so observers of one instance see nothing fetched by another.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class PolicyFetcherModule_ProvidePolicyFetcherFactory implements Factory<PolicyFetcher> {
  private final Provider<Repository<String, NoOptions, PolicyModel>> assetRepositoryProvider;

  private final Provider<Repository<String, FetchOptions, PolicyModel>> networkRepositoryProvider;

  private final Provider<BaseEndpointsConfiguration> configurationProvider;

  public PolicyFetcherModule_ProvidePolicyFetcherFactory(
      Provider<Repository<String, NoOptions, PolicyModel>> assetRepositoryProvider, 
      Provider<Repository<String, FetchOptions, PolicyModel>> networkRepositoryProvider, 
      Provider<BaseEndpointsConfiguration> configurationProvider) {
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PolicyFetcher get() {  
    // Providers are asked in order: asset repository, network repository, configuration.
    return providePolicyFetcher(assetRepositoryProvider.get(), networkRepositoryProvider.get(), configurationProvider.get());
  }

  public static PolicyFetcherModule_ProvidePolicyFetcherFactory create(
      Provider<Repository<String, NoOptions, PolicyModel>> assetRepositoryProvider, 
      Provider<Repository<String, FetchOptions, PolicyModel>> networkRepositoryProvider, 
      Provider<BaseEndpointsConfiguration> configurationProvider) {  
    // Stores the three providers without resolving them.
    return new PolicyFetcherModule_ProvidePolicyFetcherFactory(assetRepositoryProvider, networkRepositoryProvider, configurationProvider);
  }

  public static PolicyFetcher providePolicyFetcher(
      Repository<String, NoOptions, PolicyModel> assetRepository, 
      Repository<String, FetchOptions, PolicyModel> networkRepository, 
      BaseEndpointsConfiguration configuration) {
    // A null fetcher from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        PolicyFetcherModule.providePolicyFetcher(assetRepository, networkRepository, configuration), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
