/*
 * Dagger factory for the video wall network Repository, keyed by String and taking FetchOptions.
 * get() resolves an OkHttpClientFactory, a VideoWallResponse deserialiser and a
 * RemoteConfigInteractor from three providers. It hands them, in that order, to
 * TrevorVideoWallInteractorModule.provideNetworkRepository through the static method of the same
 * name. Only the providers are kept, so every get() repeats the lookups and the module call.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, VideoWallResponse>> {
    private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
    private final Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider;
    /**
     * Provides the RemoteConfigInteractor that the static method receives under the name
     * policyRepository and passes on as the module's third argument.
     */
    private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

    public TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory(
            Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
            Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider, Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
        this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
        this.deserialiserProvider = deserialiserProvider;
        this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
    }

    @Override
    public Repository<String, FetchOptions, VideoWallResponse> get() {
        // Providers run left to right; if one throws, the later ones are skipped and the module is
        // never called.
        return provideNetworkRepository(this.okHttpClientFactoryProvider.get(), this.deserialiserProvider.get(), this.remoteConfigInteractorProvider.get());
    }

    public static TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory create(
            Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
            Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider, Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
        return new TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider,
                deserialiserProvider,
                remoteConfigInteractorProvider);
    }

    public static Repository<String, FetchOptions, VideoWallResponse> provideNetworkRepository(OkHttpClientFactory okHttpClientFactory,
            Repository.Deserialiser<VideoWallResponse> deserialiser, RemoteConfigInteractor policyRepository) {
        // A null repository from the module becomes a NullPointerException with this message
        // instead of being returned.
        return (Repository) Preconditions.checkNotNull(TrevorVideoWallInteractorModule.INSTANCE.provideNetworkRepository(okHttpClientFactory, deserialiser, policyRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
