/*
 * Dagger factory that builds the index Repository keyed by String with NoOptions, handing an
 * Android Context and a TrevorIndexResponse deserialiser to
 * TrevorIndexInteractorModule.provideIndexAssetRepository. Each get() asks both providers again
 * and calls the module again. The factory stores only the providers, not any repository it
 * produced.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class TrevorIndexInteractorModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, TrevorIndexResponse>> {
    private final Provider<Context> contextProvider;
    private final Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiserProvider;

    /**
     * provider is the Context source and provider2 is the deserialiser source; neither is called
     * until get().
     */
    public TrevorIndexInteractorModule_ProvideAssetRepositoryFactory(Provider<Context> provider, Provider<Repository.Deserialiser<TrevorIndexResponse>> provider2) {
        this.contextProvider = provider;
        this.deserialiserProvider = provider2;
    }

    @Override
    public Repository<String, NoOptions, TrevorIndexResponse> get() {
        return provideAssetRepository(this.contextProvider.get(), this.deserialiserProvider.get());
    }

    public static TrevorIndexInteractorModule_ProvideAssetRepositoryFactory create(Provider<Context> provider, Provider<Repository.Deserialiser<TrevorIndexResponse>> provider2) {
        return new TrevorIndexInteractorModule_ProvideAssetRepositoryFactory(provider, provider2);
    }

    public static Repository<String, NoOptions, TrevorIndexResponse> provideAssetRepository(Context context, Repository.Deserialiser<TrevorIndexResponse> deserialiser) {
        // A null from the module ends in a NullPointerException with this message instead of a
        // null return.
        return (Repository) Preconditions.checkNotNull(TrevorIndexInteractorModule.INSTANCE.provideIndexAssetRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
    }
}
