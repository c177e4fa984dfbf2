/*
 * Supplies the search network Repository, keyed by String, taking FetchOptions and yielding
 * RawSearchResponse. It does this by delegating to SearchModule.INSTANCE.provideNetworkRepository
 * with an OkHttpClient and a response deserialiser. get resolves both providers on every call and
 * passes them to the static provideNetworkRepository, which also rejects a null result from the
 * module.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.search.model.RawSearchResponse;

@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.NoCacheTelemetryEnabledClient")
@DaggerGenerated
public final class SearchModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, RawSearchResponse>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider;

  public SearchModule_ProvideNetworkRepositoryFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, RawSearchResponse> get() {
    return provideNetworkRepository(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static SearchModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider) {
    return new SearchModule_ProvideNetworkRepositoryFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, RawSearchResponse> provideNetworkRepository(
      OkHttpClient okHttpClient, Repository.Deserialiser<RawSearchResponse> deserialiser) {
    // checkNotNullFromProvides throws if the module method returns null. A null repository
    // therefore fails here, at creation time, instead of later at first use.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideNetworkRepository(okHttpClient, deserialiser));
  }
}
