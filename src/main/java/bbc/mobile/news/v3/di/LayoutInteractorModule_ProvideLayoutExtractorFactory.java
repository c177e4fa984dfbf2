/*
 * Exposes the module's Repository.Deserialiser for LayoutResponse; get() needs no dependencies and
 * calls provideLayoutExtractor afresh on each call.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class LayoutInteractorModule_ProvideLayoutExtractorFactory implements Factory<Repository.Deserialiser<LayoutResponse>> {
    private final LayoutInteractorModule module;

    public LayoutInteractorModule_ProvideLayoutExtractorFactory(LayoutInteractorModule module) {
        this.module = module;
    }

    public static LayoutInteractorModule_ProvideLayoutExtractorFactory create(LayoutInteractorModule module) {
        return new LayoutInteractorModule_ProvideLayoutExtractorFactory(module);
    }

    public static Repository.Deserialiser<LayoutResponse> layoutExtractor(LayoutInteractorModule instance) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null, so a null deserialiser fails here rather than later inside a repository.
        return Preconditions.checkNotNull(instance.provideLayoutExtractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository.Deserialiser<LayoutResponse> get() {
        return layoutExtractor(this.module);
    }
}
