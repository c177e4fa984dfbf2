/*
 * Dagger factory that builds the video wall Repository keyed by String with NoOptions, by passing
 * an Android Context and a VideoWallResponse deserialiser to
 * TrevorVideoWallInteractorModule.provideAssetRepository. get() draws both inputs from their
 * providers and calls the static method of the same name. Nothing is cached, so each call repeats
 * the lookups and the module call.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class TrevorVideoWallInteractorModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, VideoWallResponse>> {
    private Provider<Context> contextProvider;
    private Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider;

    /**
     * Only stores the providers; the Context and the deserialiser are not fetched until get().
     */
    public TrevorVideoWallInteractorModule_ProvideAssetRepositoryFactory(
            Provider<Context> contextProvider,
            Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider) {
        this.contextProvider = contextProvider;
        this.deserialiserProvider = deserialiserProvider;
    }

    public static TrevorVideoWallInteractorModule_ProvideAssetRepositoryFactory create(
            Provider<Context> contextProvider,
            Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider) {
        return new TrevorVideoWallInteractorModule_ProvideAssetRepositoryFactory(
                contextProvider, deserialiserProvider);
    }

    public static Repository<String, NoOptions, VideoWallResponse> provideAssetRepository(
            Context context, Repository.Deserialiser<VideoWallResponse> deserialiser) {
        // Returns the module's repository as is, or throws a NullPointerException with this
        // message if it is null.
        return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.INSTANCE
                .provideAssetRepository(context, deserialiser),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Repository<String, NoOptions, VideoWallResponse> get() {
        return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
    }
}
