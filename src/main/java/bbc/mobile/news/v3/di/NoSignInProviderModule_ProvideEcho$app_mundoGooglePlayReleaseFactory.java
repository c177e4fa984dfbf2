/*
 * Provides the Echo instance by passing an EchoCreator from its provider to
 * NoSignInProviderModule.provideEcho on each get().
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.news.echo.EchoCreator;

/**
 * Any code that refers to this factory must use its exact class name, including the dollar sign
 * and the app_mundoGooglePlayRelease suffix.
 */
public final class NoSignInProviderModule_ProvideEcho$app_mundoGooglePlayReleaseFactory implements Factory<Echo> {
    private final NoSignInProviderModule module;
    private final Provider<EchoCreator> echoCreatorProvider;

    public NoSignInProviderModule_ProvideEcho$app_mundoGooglePlayReleaseFactory(NoSignInProviderModule module, Provider<EchoCreator> echoCreatorProvider) {
        this.module = module;
        this.echoCreatorProvider = echoCreatorProvider;
    }

    public static NoSignInProviderModule_ProvideEcho$app_mundoGooglePlayReleaseFactory create(NoSignInProviderModule module, Provider<EchoCreator> echoCreatorProvider) {
        return new NoSignInProviderModule_ProvideEcho$app_mundoGooglePlayReleaseFactory(module, echoCreatorProvider);
    }

    public static Echo echo(NoSignInProviderModule instance, EchoCreator echoCreator) {
        // A null Echo from the module triggers a NullPointerException with this message rather
        // than being handed on.
        return Preconditions.checkNotNull(instance.provideEcho(echoCreator), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Echo get() {
        return echo(this.module, this.echoCreatorProvider.get());
    }
}
