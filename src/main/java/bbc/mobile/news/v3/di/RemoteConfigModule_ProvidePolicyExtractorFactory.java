/*
 * Supplies the Policy deserialiser by calling RemoteConfigModule.providePolicyExtractor, which
 * takes no dependencies; both Policy repository factories in this package consume its type.
 */
package bbc.mobile.news.v3.di;

import com.quarator.news.remoteconfiguration.model.Policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class RemoteConfigModule_ProvidePolicyExtractorFactory implements Factory<Repository.Deserialiser<Policy>> {
    private final RemoteConfigModule module;

    public RemoteConfigModule_ProvidePolicyExtractorFactory(RemoteConfigModule module) {
        this.module = module;
    }

    public static RemoteConfigModule_ProvidePolicyExtractorFactory create(RemoteConfigModule module) {
        return new RemoteConfigModule_ProvidePolicyExtractorFactory(module);
    }

    public static Repository.Deserialiser<Policy> policyExtractor(RemoteConfigModule instance) {
        // A null deserialiser is rejected here with a NullPointerException, so the repositories
        // never receive null from this path.
        return Preconditions.checkNotNull(instance.providePolicyExtractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository.Deserialiser<Policy> get() {
        return policyExtractor(this.module);
    }
}
