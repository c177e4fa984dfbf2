/*
 * Builds the asset-backed Policy repository, keyed by String with NoOptions, from a Context and a
 * Policy deserialiser. The deserialiser has the type that
 * RemoteConfigModule_ProvidePolicyExtractorFactory supplies. The result has the type that
 * RemoteConfigModule_ProvideEndPointInteractorFactory takes as its assetRepository argument.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import com.quarator.news.remoteconfiguration.model.Policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class RemoteConfigModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, Policy>> {
    private final RemoteConfigModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Repository.Deserialiser<Policy>> deserialiserProvider;

    public RemoteConfigModule_ProvideAssetRepositoryFactory(RemoteConfigModule module, Provider<Context> contextProvider, Provider<Repository.Deserialiser<Policy>> deserialiserProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.deserialiserProvider = deserialiserProvider;
    }

    public static RemoteConfigModule_ProvideAssetRepositoryFactory create(RemoteConfigModule module, Provider<Context> contextProvider, Provider<Repository.Deserialiser<Policy>> deserialiserProvider) {
        return new RemoteConfigModule_ProvideAssetRepositoryFactory(module, contextProvider, deserialiserProvider);
    }

    public static Repository<String, NoOptions, Policy> assetRepository(RemoteConfigModule instance, Context context, Repository.Deserialiser<Policy> deserialiser) {
        // checkNotNull fails fast with a NullPointerException if provideAssetRepository returns
        // null.
        return Preconditions.checkNotNull(instance.provideAssetRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<String, NoOptions, Policy> get() {
        // The Context is resolved before the deserialiser; each call builds through the module
        // again rather than reusing an earlier repository.
        return assetRepository(this.module, this.contextProvider.get(), this.deserialiserProvider.get());
    }
}
