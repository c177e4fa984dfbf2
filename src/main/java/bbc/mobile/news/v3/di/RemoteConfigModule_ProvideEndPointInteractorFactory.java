/*
 * Assembles the RemoteConfigInteractor from three inputs: a Policy repository keyed with
 * NoOptions, a Policy repository keyed with FetchOptions, and a BaseEndpointsConfiguration. Their
 * types match what the asset-repository, network-repository and base-endpoints factories in this
 * package supply, so this factory sits at the top of the remote-config chain. The layout network
 * repository factory in turn takes a RemoteConfigInteractor. Every get() resolves all three
 * providers and calls provideEndPointInteractor again.
 */
package bbc.mobile.news.v3.di;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class RemoteConfigModule_ProvideEndPointInteractorFactory implements Factory<RemoteConfigInteractor> {
    private final RemoteConfigModule module;
    /**
     * The module receives this value as assetRepository; only the NoOptions versus FetchOptions
     * type parameter separates it from the next provider.
     */
    private final Provider<Repository<String, NoOptions, Policy>> noOptionsRepositoryProvider;
    private final Provider<Repository<String, FetchOptions, Policy>> networkRepositoryProvider;
    private final Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider;

    public RemoteConfigModule_ProvideEndPointInteractorFactory(RemoteConfigModule module, Provider<Repository<String, NoOptions, Policy>> noOptionsRepositoryProvider, Provider<Repository<String, FetchOptions, Policy>> networkRepositoryProvider, Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider) {
        this.module = module;
        this.noOptionsRepositoryProvider = noOptionsRepositoryProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.baseEndpointsConfigurationProvider = baseEndpointsConfigurationProvider;
    }

    public static RemoteConfigModule_ProvideEndPointInteractorFactory create(RemoteConfigModule module, Provider<Repository<String, NoOptions, Policy>> noOptionsRepositoryProvider, Provider<Repository<String, FetchOptions, Policy>> networkRepositoryProvider, Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider) {
        return new RemoteConfigModule_ProvideEndPointInteractorFactory(module, noOptionsRepositoryProvider, networkRepositoryProvider, baseEndpointsConfigurationProvider);
    }

    public static RemoteConfigInteractor endPointInteractor(RemoteConfigModule instance, Repository<String, NoOptions, Policy> assetRepository, Repository<String, FetchOptions, Policy> networkRepository, BaseEndpointsConfiguration baseEndpointsConfiguration) {
        // Static form taking already-resolved dependencies; a null interactor from the module
        // raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideEndPointInteractor(assetRepository, networkRepository, baseEndpointsConfiguration), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoteConfigInteractor get() {
        // Evaluation runs left to right: the NoOptions repository, then the FetchOptions
        // repository, then the endpoints configuration.
        return endPointInteractor(this.module, this.noOptionsRepositoryProvider.get(), this.networkRepositoryProvider.get(), this.baseEndpointsConfigurationProvider.get());
    }
}
