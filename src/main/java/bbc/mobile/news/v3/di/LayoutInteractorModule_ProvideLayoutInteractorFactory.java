/*
 * Builds the LayoutInteractor from two LayoutResponse repositories and a Context. One repository
 * is keyed with NoOptions and the other with FetchOptions. All three inputs come from providers on
 * each get(). The FetchOptions repository has the type that
 * LayoutInteractorModule_ProvideNetworkRepositoryFactory yields. The factory holds no state beyond
 * its providers, so it builds a new interactor through the module on each call and never reuses an
 * earlier one.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LayoutInteractorModule_ProvideLayoutInteractorFactory implements Factory<LayoutInteractor> {
    private final LayoutInteractorModule module;
    /**
     * The module receives this value as its assetLayoutRepository argument; only the NoOptions
     * type parameter distinguishes it from the network repository below.
     */
    private final Provider<Repository<String, NoOptions, LayoutResponse>> noOptionsRepositoryProvider;
    private final Provider<Repository<String, FetchOptions, LayoutResponse>> networkLayoutRepositoryProvider;
    private final Provider<Context> contextProvider;

    public LayoutInteractorModule_ProvideLayoutInteractorFactory(LayoutInteractorModule module, Provider<Repository<String, NoOptions, LayoutResponse>> noOptionsRepositoryProvider, Provider<Repository<String, FetchOptions, LayoutResponse>> networkLayoutRepositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.noOptionsRepositoryProvider = noOptionsRepositoryProvider;
        this.networkLayoutRepositoryProvider = networkLayoutRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static LayoutInteractorModule_ProvideLayoutInteractorFactory create(LayoutInteractorModule module, Provider<Repository<String, NoOptions, LayoutResponse>> noOptionsRepositoryProvider, Provider<Repository<String, FetchOptions, LayoutResponse>> networkLayoutRepositoryProvider, Provider<Context> contextProvider) {
        return new LayoutInteractorModule_ProvideLayoutInteractorFactory(module, noOptionsRepositoryProvider, networkLayoutRepositoryProvider, contextProvider);
    }

    public static LayoutInteractor layoutInteractor(LayoutInteractorModule instance, Repository<String, NoOptions, LayoutResponse> assetLayoutRepository, Repository<String, FetchOptions, LayoutResponse> networkLayoutRepository, Context context) {
        // A null interactor from the module is rejected here with a NullPointerException instead
        // of being injected.
        return Preconditions.checkNotNull(instance.provideLayoutInteractor(assetLayoutRepository, networkLayoutRepository, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LayoutInteractor get() {
        // Java resolves the three providers left to right before the module is called, so a
        // failure in any of them happens before the interactor is built.
        return layoutInteractor(this.module, this.noOptionsRepositoryProvider.get(), this.networkLayoutRepositoryProvider.get(), this.contextProvider.get());
    }
}
