/*
 * Dagger factory that produces the RemoteConfigUseCases object through
 * TrevorVideoWallInteractorModule.provideEndPointInteractor. Its inputs are two Policy
 * repositories keyed by String, one with NoOptions and one with FetchOptions, plus a
 * BaseEndpointsConfiguration. get() resolves the three providers in that order and forwards their
 * values through the static provideEndPointInteractor. The factory stores only the providers, so
 * every call builds through the module again.
 */
package bbc.mobile.news.v3.di;

import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory implements Factory<RemoteConfigUseCases> {
    /**
     * Source of the Policy repository that takes NoOptions; it is passed to the module first.
     */
    private final Provider<Repository<String, NoOptions, Policy>> policyRepositoryProvider;
    /**
     * Source of the Policy repository that takes FetchOptions; it goes to the module second.
     */
    private final Provider<Repository<String, FetchOptions, Policy>> fetchPolicyRepositoryProvider;
    private final Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider;

    /**
     * The parameter names lack the Provider suffix, but each one is a provider, stored unresolved
     * until get().
     */
    public TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory(
            Provider<Repository<String, NoOptions, Policy>> policyRepository,
            Provider<Repository<String, FetchOptions, Policy>> fetchPolicyRepository,
            Provider<BaseEndpointsConfiguration> baseEndpointsConfiguration) {
        this.policyRepositoryProvider = policyRepository;
        this.fetchPolicyRepositoryProvider = fetchPolicyRepository;
        this.baseEndpointsConfigurationProvider = baseEndpointsConfiguration;
    }

    @Override
    public RemoteConfigUseCases get() {
        return provideEndPointInteractor(policyRepositoryProvider.get(), fetchPolicyRepositoryProvider.get(),
                baseEndpointsConfigurationProvider.get());
    }

    public static TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory create(
            Provider<Repository<String, NoOptions, Policy>> policyRepository,
            Provider<Repository<String, FetchOptions, Policy>> fetchPolicyRepository,
            Provider<BaseEndpointsConfiguration> baseEndpointsConfiguration) {
        return new TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory(
                policyRepository,
                fetchPolicyRepository, baseEndpointsConfiguration);
    }

    public static RemoteConfigUseCases provideEndPointInteractor(
            Repository<String, NoOptions, Policy> policyRepository,
            Repository<String, FetchOptions, Policy> fetchPolicyRepository,
            BaseEndpointsConfiguration baseEndpointsConfiguration) {
        // A null from the module is rejected with a NullPointerException carrying this message, so
        // get() never returns null.
        return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.INSTANCE.provideEndPointInteractor(policyRepository, fetchPolicyRepository,
                baseEndpointsConfiguration), "Cannot return null from a non-@Nullable @Provides method");
    }
}
