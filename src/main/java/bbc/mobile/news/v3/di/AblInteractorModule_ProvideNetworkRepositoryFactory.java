/*
 * Dagger Factory for the FetchOptions-keyed ContentResponse repository. get resolves an
 * OkHttpClientFactory, a ContentResponse deserialiser and a RemoteConfigInteractor, in that order,
 * and the static provideNetworkRepository passes all three to
 * AblInteractorModule.INSTANCE.provideNetworkRepository. Its output type matches the repository
 * that AblInteractorModule_ProvideIndexUseCaseFactory consumes. Its deserialiser type matches what
 * AblInteractorModule_ProvideResponseExtractorFactory produces, which places this factory between
 * those two.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.usecases.model.ContentResponse;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AblInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, ContentResponse>> {
  private final Provider<OkHttpClientFactory> clientFactoryProvider;

  private final Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  // The providers are stored, not resolved, so nothing is built until get is called; the argument
  // order must match create and the field assignments.
  public AblInteractorModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> clientFactoryProvider,
      Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.clientFactoryProvider = clientFactoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  @Override
  public Repository<String, FetchOptions, ContentResponse> get() {
    return provideNetworkRepository(clientFactoryProvider.get(), deserialiserProvider.get(), remoteConfigInteractorProvider.get());
  }

  public static AblInteractorModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> clientFactoryProvider,
      Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new AblInteractorModule_ProvideNetworkRepositoryFactory(clientFactoryProvider, deserialiserProvider, remoteConfigInteractorProvider);
  }

  public static Repository<String, FetchOptions, ContentResponse> provideNetworkRepository(
      OkHttpClientFactory clientFactory, Repository.Deserialiser<ContentResponse> deserialiser,
      RemoteConfigInteractor remoteConfigInteractor) {
    // A null repository from the module surfaces here as a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(AblInteractorModule.INSTANCE.provideNetworkRepository(clientFactory, deserialiser, remoteConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
