/*
 * Provides the network repository that fetches raw search responses, keyed by String and taking
 * FetchOptions. Each get resolves three dependencies: an OkHttp client factory, the response
 * deserialiser and the remote configuration interactor. It hands them to
 * SearchModule.INSTANCE.provideNetworkRepository through the static provideNetworkRepository,
 * which throws if the module returns null.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.search.interactor.model.RawSearchResponse;

public final class SearchModule_ProvideNetworkRepositoryFactory
    implements Factory<Repository<String, FetchOptions, RawSearchResponse>> {
  /**
   * The three providers are stored as given and read only inside get, so nothing is built until a
   * repository is requested.
   */
  private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider;

  private Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  public SearchModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  public static SearchModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new SearchModule_ProvideNetworkRepositoryFactory(
        okHttpClientFactoryProvider, deserialiserProvider, remoteConfigInteractorProvider);
  }

  @Override
  public Repository<String, FetchOptions, RawSearchResponse> get() {
    // Each call reads all three providers again and asks the module anew, so this factory caches
    // no repository of its own.
    return provideNetworkRepository(okHttpClientFactoryProvider.get(), deserialiserProvider.get(), remoteConfigInteractorProvider.get());
  }

  /**
   * The null check covers only the returned repository; the three arguments reach the module
   * unchecked.
   */
  public static Repository<String, FetchOptions, RawSearchResponse> provideNetworkRepository(
      OkHttpClientFactory okHttpClientFactory,
      Repository.Deserialiser<RawSearchResponse> deserialiser,
      RemoteConfigInteractor remoteConfigInteractor) {
    return Preconditions.checkNotNull(
        SearchModule.INSTANCE.provideNetworkRepository(okHttpClientFactory, deserialiser, remoteConfigInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
