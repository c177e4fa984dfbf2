/*
 * Dagger factory for a VideoPackageUseCase, assembled by
 * TrevorIndexInteractorModule.provideVideoPackageUseCase from four inputs. These are the index
 * network Repository keyed by String with FetchOptions, a LayoutInteractor, an IndexConfigUseCase
 * and an Android Context. get() draws each input from its provider and hands them to the static
 * provideVideoPackageIndexUseCase, which forwards them in the same order to the module. No result
 * is stored, so every get() asks the providers and the module again.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;

public final class TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory implements Factory<VideoPackageUseCase> {
    private Provider<Repository<String, FetchOptions, TrevorIndexResponse>> repositoryProvider;
    private Provider<LayoutInteractor> layoutInteractorProvider;
    private Provider<IndexConfigUseCase> indexConfigUseCaseProvider;
    private Provider<Context> contextProvider;

    /**
     * Stores the four providers without calling them; the argument order here matches the order
     * get() later uses.
     */
    public TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory(
            Provider<Repository<String, FetchOptions, TrevorIndexResponse>> repositoryProvider,
            Provider<LayoutInteractor> layoutInteractorProvider,
            Provider<IndexConfigUseCase> indexConfigUseCaseProvider,
            Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.layoutInteractorProvider = layoutInteractorProvider;
        this.indexConfigUseCaseProvider = indexConfigUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory create(
            Provider<Repository<String, FetchOptions, TrevorIndexResponse>> repositoryProvider,
            Provider<LayoutInteractor> layoutInteractorProvider,
            Provider<IndexConfigUseCase> indexConfigUseCaseProvider,
            Provider<Context> contextProvider) {
        return new TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory(repositoryProvider,
                layoutInteractorProvider, indexConfigUseCaseProvider, contextProvider);
    }

    public static VideoPackageUseCase provideVideoPackageIndexUseCase(
            Repository<String, FetchOptions, TrevorIndexResponse> repository,
            LayoutInteractor layoutInteractor, IndexConfigUseCase indexConfigUseCase,
            Context context) {

        // Returns the module's use case unchanged, but a null from the module becomes a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(TrevorIndexInteractorModule.INSTANCE
                .provideVideoPackageUseCase(repository, layoutInteractor, indexConfigUseCase, context),
                "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public VideoPackageUseCase get() {
        // Providers are resolved left to right, so the repository is obtained before the layout
        // interactor, the config use case and the context. A provider that throws stops the rest.
        return provideVideoPackageIndexUseCase(repositoryProvider.get(),
                layoutInteractorProvider.get(),
                indexConfigUseCaseProvider.get(),
                contextProvider.get());
    }
}
