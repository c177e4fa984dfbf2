/*
 * Supplies the repository that downloads PolicyModel over OkHttp: get() resolves an
 * OkHttpClientFactory and the policy deserialiser and passes them to
 * PolicyFetcherModule.provideNetworkRepository. That method builds a new OkHttp client and a new
 * CacheWithTTL each time, so repositories from separate get() calls share neither client nor
 * cache.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class PolicyFetcherModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, PolicyModel>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider;

  public PolicyFetcherModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider, 
      Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, PolicyModel> get() {  
    // Both providers are asked again on every call.
    return provideNetworkRepository(okHttpClientFactoryProvider.get(), deserialiserProvider.get());
  }

  public static PolicyFetcherModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider, 
      Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider) {  
    // Creation only wraps the providers.
    return new PolicyFetcherModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, PolicyModel> provideNetworkRepository(
      OkHttpClientFactory factory, 
      Repository.Deserialiser<PolicyModel> deserialiser) {
    // Any null returned by the module method ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        PolicyFetcherModule.provideNetworkRepository(factory, deserialiser), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
