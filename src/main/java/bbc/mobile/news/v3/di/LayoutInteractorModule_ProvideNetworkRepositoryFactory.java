/*
 * Produces the network-backed LayoutResponse repository, keyed by String with FetchOptions. It
 * builds it by giving the module an OkHttpClientFactory, a LayoutResponse deserialiser and a
 * RemoteConfigInteractor. The deserialiser has the type that
 * LayoutInteractorModule_ProvideLayoutExtractorFactory supplies. The interactor has the type that
 * RemoteConfigModule_ProvideEndPointInteractorFactory supplies, so building this repository also
 * depends on the remote-config chain. Every get() resolves all three providers again and calls the
 * module again.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LayoutInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, LayoutResponse>> {
    private final LayoutInteractorModule module;
    private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
    private final Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider;
    private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

    public LayoutInteractorModule_ProvideNetworkRepositoryFactory(LayoutInteractorModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider, Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
        this.module = module;
        this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
        this.deserialiserProvider = deserialiserProvider;
        this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    }

    public static LayoutInteractorModule_ProvideNetworkRepositoryFactory create(LayoutInteractorModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider, Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
        return new LayoutInteractorModule_ProvideNetworkRepositoryFactory(module, okHttpClientFactoryProvider, deserialiserProvider, remoteConfigInteractorProvider);
    }

    public static Repository<String, FetchOptions, LayoutResponse> networkRepository(LayoutInteractorModule instance, OkHttpClientFactory okHttpClientFactory, Repository.Deserialiser<LayoutResponse> deserialiser, RemoteConfigInteractor remoteConfigInteractor) {
        // Static form of the provision, usable without a factory instance; checkNotNull turns a
        // null result into a NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.provideNetworkRepository(okHttpClientFactory, deserialiser, remoteConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<String, FetchOptions, LayoutResponse> get() {
        // Java evaluates these arguments in order, so the client factory is resolved first, then
        // the deserialiser, then the remote-config interactor, all before the module is called.
        return networkRepository(this.module, this.okHttpClientFactoryProvider.get(), this.deserialiserProvider.get(), this.remoteConfigInteractorProvider.get());
    }
}
