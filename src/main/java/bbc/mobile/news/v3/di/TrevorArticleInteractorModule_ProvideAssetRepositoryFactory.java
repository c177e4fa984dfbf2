/*
 * Dagger factory that builds the article Repository keyed by String with NoOptions, by passing an
 * Android Context and a TrevorArticleResponse deserialiser to
 * TrevorArticleInteractorModule.provideArticleAssetRepository. get() pulls both dependencies from
 * their providers on every call, so it returns whatever the module builds each time. The factory
 * itself holds no result.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class TrevorArticleInteractorModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, TrevorArticleResponse>> {
    private final Provider<Context> contextProvider;
    private final Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiserProvider;

    /**
     * provider supplies the Context and provider2 supplies the deserialiser; both are only stored
     * here and are not called until get().
     */
    public TrevorArticleInteractorModule_ProvideAssetRepositoryFactory(Provider<Context> provider, Provider<Repository.Deserialiser<TrevorArticleResponse>> provider2) {
        this.contextProvider = provider;
        this.deserialiserProvider = provider2;
    }

    @Override
    public Repository<String, NoOptions, TrevorArticleResponse> get() {
        return provideAssetRepository(this.contextProvider.get(), this.deserialiserProvider.get());
    }

    public static TrevorArticleInteractorModule_ProvideAssetRepositoryFactory create(Provider<Context> provider, Provider<Repository.Deserialiser<TrevorArticleResponse>> provider2) {
        return new TrevorArticleInteractorModule_ProvideAssetRepositoryFactory(provider, provider2);
    }

    public static Repository<String, NoOptions, TrevorArticleResponse> provideAssetRepository(Context context, Repository.Deserialiser<TrevorArticleResponse> deserialiser) {
        // A null from the module is turned into a NullPointerException with this message rather
        // than being returned.
        return (Repository) Preconditions.checkNotNull(TrevorArticleInteractorModule.INSTANCE.provideArticleAssetRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
    }
}
