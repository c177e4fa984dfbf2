/*
 * Dagger factory for the video wall use case, wrapping an injected Provider of GetVideoWall. get()
 * fetches a GetVideoWall on every call and hands it to the static provideVideoWallUseCase(). That
 * method calls the module's provider method, then null-checks the GetVideoWall argument and
 * returns it cast to VideoWallUseCase. The constructor and create() do nothing beyond storing the
 * provider.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.videowallinteractor.GetVideoWall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;

public final class TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory implements Factory<VideoWallUseCase> {
    private final Provider<GetVideoWall> wallProvider;

    public TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory(Provider<GetVideoWall> provider) {
        this.wallProvider = provider;
    }

    public static VideoWallUseCase provideVideoWallUseCase(GetVideoWall getVideoWall) {
        TrevorVideoWallInteractorModule.INSTANCE.provideVideoWallUseCase(getVideoWall);
        return (VideoWallUseCase) Preconditions.checkNotNull(getVideoWall, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory create(Provider<GetVideoWall> provider) {
        return new TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory(provider);
    }

    @Override
    public VideoWallUseCase get() {
        return provideVideoWallUseCase(this.wallProvider.get());
    }
}
