/*
 * Dagger factory for the TrevorArticleResponse deserialiser, which needs no inputs, so one shared
 * factory instance serves every caller. get() and the static provideResponseExtractor both ask
 * TrevorArticleInteractorModule.provideArticleDeserialiser for the object and reject null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class TrevorArticleInteractorModule_ProvideResponseExtractorFactory implements Factory<Repository.Deserialiser<TrevorArticleResponse>> {
    /**
     * The holder class defers building the shared instance until create() first touches it. The
     * JVM runs that initialisation only once, even across threads.
     */
    private static final class InstanceHolder {
        private static final TrevorArticleInteractorModule_ProvideResponseExtractorFactory INSTANCE = new TrevorArticleInteractorModule_ProvideResponseExtractorFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Repository.Deserialiser<TrevorArticleResponse> get() {
        return provideResponseExtractor();
    }

    public static TrevorArticleInteractorModule_ProvideResponseExtractorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Repository.Deserialiser<TrevorArticleResponse> provideResponseExtractor() {
        return (Repository.Deserialiser) Preconditions.checkNotNull(TrevorArticleInteractorModule.INSTANCE.provideArticleDeserialiser(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
