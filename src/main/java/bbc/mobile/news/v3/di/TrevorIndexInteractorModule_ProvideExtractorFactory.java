/*
 * Dagger factory for the TrevorIndexResponse deserialiser; because it needs no inputs, create()
 * hands every caller the same factory instance. Both get() and provideExtractor obtain the object
 * from TrevorIndexInteractorModule.provideIndexDeserialiser and throw a NullPointerException if
 * that returns null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class TrevorIndexInteractorModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<TrevorIndexResponse>> {
    /**
     * The nested holder is initialised only when create() first reads INSTANCE, and the JVM does
     * that exactly once.
     */
    private static final class InstanceHolder {
        private static final TrevorIndexInteractorModule_ProvideExtractorFactory INSTANCE = new TrevorIndexInteractorModule_ProvideExtractorFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Repository.Deserialiser<TrevorIndexResponse> get() {
        return provideExtractor();
    }

    public static TrevorIndexInteractorModule_ProvideExtractorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Repository.Deserialiser<TrevorIndexResponse> provideExtractor() {
        return (Repository.Deserialiser) Preconditions.checkNotNull(TrevorIndexInteractorModule.INSTANCE.provideIndexDeserialiser(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
