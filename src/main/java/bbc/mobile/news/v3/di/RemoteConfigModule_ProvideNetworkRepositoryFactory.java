/*
 * Provides the network Policy repository, keyed by String with FetchOptions, from an
 * OkHttpClientFactory and a Policy deserialiser handed to
 * RemoteConfigModule.provideNetworkRepository. The deserialiser has the type that
 * RemoteConfigModule_ProvidePolicyExtractorFactory supplies, the same type the asset repository
 * factory takes. The result feeds the FetchOptions input of
 * RemoteConfigModule_ProvideEndPointInteractorFactory.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.model.Policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class RemoteConfigModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, Policy>> {
    private final RemoteConfigModule module;
    private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
    private final Provider<Repository.Deserialiser<Policy>> deserialiserProvider;

    public RemoteConfigModule_ProvideNetworkRepositoryFactory(RemoteConfigModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Repository.Deserialiser<Policy>> deserialiserProvider) {
        this.module = module;
        this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
        this.deserialiserProvider = deserialiserProvider;
    }

    public static RemoteConfigModule_ProvideNetworkRepositoryFactory create(RemoteConfigModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Repository.Deserialiser<Policy>> deserialiserProvider) {
        return new RemoteConfigModule_ProvideNetworkRepositoryFactory(module, okHttpClientFactoryProvider, deserialiserProvider);
    }

    public static Repository<String, FetchOptions, Policy> networkRepository(RemoteConfigModule instance, OkHttpClientFactory okHttpClientFactory, Repository.Deserialiser<Policy> deserialiser) {
        // checkNotNull rejects a null repository with a NullPointerException before it can reach
        // the interactor.
        return Preconditions.checkNotNull(instance.provideNetworkRepository(okHttpClientFactory, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<String, FetchOptions, Policy> get() {
        // Both providers are asked again on each call, client factory first, so nothing is cached
        // here.
        return networkRepository(this.module, this.okHttpClientFactoryProvider.get(), this.deserialiserProvider.get());
    }
}
