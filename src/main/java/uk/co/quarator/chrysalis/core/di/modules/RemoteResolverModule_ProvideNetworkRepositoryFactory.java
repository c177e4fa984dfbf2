/*
 * Creates a colca Repository that maps String keys with FetchOptions to StandardResponseModel
 * values, from an OkHttpClient and a deserialiser for that model. get() resolves both providers,
 * then provideNetworkRepository forwards them to RemoteResolverModule.INSTANCE and rejects a null
 * repository. The resulting type is one of the inputs of
 * RemoteResolverModule_ProvideRemoteRepositoryFactory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel;

@SuppressWarnings("unchecked")
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient")
@DaggerGenerated
public final class RemoteResolverModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, StandardResponseModel>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The deserialiser is typed to StandardResponseModel, which matches the repository's value type.
   */
  public final Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider;

  public RemoteResolverModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, StandardResponseModel> get() {
    // The client is resolved before the deserialiser. An exception from either means no repository
    // is built, and nothing is cached between calls.
    return provideNetworkRepository(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static RemoteResolverModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider) {
    return new RemoteResolverModule_ProvideNetworkRepositoryFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, StandardResponseModel> provideNetworkRepository(OkHttpClient okHttpClient, Repository.Deserialiser<StandardResponseModel> deserialiser) {
    // NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideNetworkRepository(okHttpClient, deserialiser));
  }
}
