/*
 * Dagger factory for the video wall config use case, built around an injected Provider of the
 * policy config interactor. get() pulls an interactor from the provider on every call and passes
 * it to the static provideVideoWallConfigUseCase(), which first calls the module's provider method
 * with it. It then null-checks the interactor it was given and returns that interactor, cast to
 * the use case type. create() and the constructor only store the provider.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory implements Factory<VideoWallConfigUseCase> {
    private final Provider<PolicyConfigInteractor> interactorProvider;

    public TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory(Provider<PolicyConfigInteractor> provider) {
        this.interactorProvider = provider;
    }

    public static VideoWallConfigUseCase provideVideoWallConfigUseCase(PolicyConfigInteractor policyConfigInteractor) {
        TrevorVideoWallInteractorModule.INSTANCE.provideVideoWallConfigUseCase(policyConfigInteractor);
        return (VideoWallConfigUseCase) Preconditions.checkNotNull(policyConfigInteractor, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory create(Provider<PolicyConfigInteractor> provider) {
        return new TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory(provider);
    }

    @Override
    public VideoWallConfigUseCase get() {
        // The provider is asked again on each get(); whether the same interactor comes back
        // depends on how it is bound.
        return provideVideoWallConfigUseCase(this.interactorProvider.get());
    }
}
