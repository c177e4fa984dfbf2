/*
 * Dagger factory for the index network Repository, keyed by String and taking FetchOptions. get()
 * resolves an OkHttpClientFactory, a TrevorIndexResponse deserialiser and a RemoteConfigInteractor
 * from its three providers. It passes them, in that order, to
 * TrevorIndexInteractorModule.provideIndexNetworkRepository via the static
 * provideNetworkRepository. The factory keeps only the providers, so every get() repeats the
 * lookups and the module call.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, TrevorIndexResponse>> {
    private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
    private final Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiserProvider;
    /**
     * Supplies the RemoteConfigInteractor that reaches the module as its third argument; the
     * static method names this parameter policyRepository.
     */
    private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

    public TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory(
            Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
            Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiserProvider, Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
        this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
        this.deserialiserProvider = deserialiserProvider;
        this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    }

    @Override
    public Repository<String, FetchOptions, TrevorIndexResponse> get() {
        // The three providers are called left to right; if one throws, the later ones are not
        // called and no repository is built.
        return provideNetworkRepository(this.okHttpClientFactoryProvider.get(), this.deserialiserProvider.get(),
                this.remoteConfigInteractorProvider.get());
    }

    public static TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory create(
            Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
            Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiserProvider, Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
        return new TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider,
                deserialiserProvider,
                remoteConfigInteractorProvider);
    }

    public static Repository<String, FetchOptions, TrevorIndexResponse> provideNetworkRepository(OkHttpClientFactory okHttpClientFactory,
            Repository.Deserialiser<TrevorIndexResponse> deserialiser, RemoteConfigInteractor policyRepository) {
        // A null result from the module is turned into a NullPointerException with this message.
        return (Repository) Preconditions.checkNotNull(TrevorIndexInteractorModule.INSTANCE.provideIndexNetworkRepository(okHttpClientFactory, deserialiser, policyRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
