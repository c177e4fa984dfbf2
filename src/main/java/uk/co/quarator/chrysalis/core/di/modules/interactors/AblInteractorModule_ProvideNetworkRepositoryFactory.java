/*
 * Supplies a Repository keyed by String that takes FetchOptions and yields StandardResponseModel,
 * built from an OkHttpClient and a deserialiser through AblInteractorModule's
 * provideNetworkRepository. It parallels the asset repository factory, with an HTTP client in
 * place of the Context and FetchOptions from the library's okhttp source package in place of
 * NoOptions. create stores both providers. get resolves the client, then the deserialiser. The
 * static proxy rejects a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules.interactors;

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

/**
 * Lists three qualifiers for this binding's keys; its client-named qualifier differs from the
 * NoCacheClient one on the monitoring repository factory, so the two need not share an
 * OkHttpClient.
 */
@ScopeMetadata
@QualifierMetadata({
    "uk.co.quarator.chrysalis.core.di.AblNetworkRepository",
    "uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient",
    "uk.co.quarator.chrysalis.core.di.AblExtractor"
})
@DaggerGenerated
public final class AblInteractorModule_ProvideNetworkRepositoryFactory
    implements Factory<Repository<String, FetchOptions, StandardResponseModel>> {
  // Held as a provider so the client binding is looked up only when get() runs, not when the
  // factory is built.
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider;

  public AblInteractorModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider) {
    this.clientProvider = clientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, StandardResponseModel> get() {
    // Neither the client nor the deserialiser is kept between calls; each get() resolves both and
    // asks the module for a repository.
    return provideNetworkRepository(clientProvider.get(), deserialiserProvider.get());
  }

  public static AblInteractorModule_ProvideNetworkRepositoryFactory
      create(
          Provider<OkHttpClient> clientProvider,
          Provider<Repository.Deserialiser<StandardResponseModel>> deserialiserProvider) {
    return new AblInteractorModule_ProvideNetworkRepositoryFactory(
        clientProvider, deserialiserProvider);
  }

  /** Proxies {@link AblInteractorModule#provideNetworkRepository(OkHttpClient, Repository.Deserialiser)}. */
  public static Repository<String, FetchOptions, StandardResponseModel>
      provideNetworkRepository(
          OkHttpClient client, Repository.Deserialiser<StandardResponseModel> deserialiser) {
    return Preconditions.checkNotNullFromProvides(AblInteractorModule.INSTANCE.provideNetworkRepository(client, deserialiser));
  }
}
