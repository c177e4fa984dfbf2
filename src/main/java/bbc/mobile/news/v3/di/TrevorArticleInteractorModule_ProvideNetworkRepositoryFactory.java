/*
 * Dagger factory for the article network Repository, which is keyed by String and takes
 * FetchOptions. Its get() resolves an OkHttpClientFactory, a TrevorArticleResponse deserialiser
 * and a RemoteConfigUseCases from three providers, in that order. It passes them to
 * TrevorArticleInteractorModule.provideArticleNetworkRepository through the static
 * provideNetworkRepository. Nothing is cached: each get() repeats the provider lookups and the
 * module call.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, TrevorArticleResponse>> {
    private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
    private final Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiserProvider;
    /**
     * Although the field is named for a policy repository, this provider supplies
     * RemoteConfigUseCases, which the module receives as its third argument.
     */
    private final Provider<RemoteConfigUseCases> policyRepositoryProvider;

    public TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory(
            Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
            Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiserProvider, Provider<RemoteConfigUseCases> policyRepositoryProvider) {
        this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
        this.deserialiserProvider = deserialiserProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
    }

    public static TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory create(
            Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
            Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiserProvider, Provider<RemoteConfigUseCases> policyRepositoryProvider) {
        return new TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, deserialiserProvider, policyRepositoryProvider);
    }

    public static Repository<String, FetchOptions, TrevorArticleResponse> provideNetworkRepository(OkHttpClientFactory okHttpClientFactory,
            Repository.Deserialiser<TrevorArticleResponse> deserialiser, RemoteConfigUseCases policyRepository) {
        // Any null the module returns is rejected here with a NullPointerException carrying this
        // message, so callers of get() never see null.
        return (Repository) Preconditions.checkNotNull(TrevorArticleInteractorModule.INSTANCE.provideArticleNetworkRepository(okHttpClientFactory, deserialiser, policyRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<String, FetchOptions, TrevorArticleResponse> get() {
        // Providers are queried in constructor order; a provider that throws stops the build
        // before the module is called.
        return provideNetworkRepository(this.okHttpClientFactoryProvider.get(), this.deserialiserProvider.get(), this.policyRepositoryProvider.get());
    }
}
