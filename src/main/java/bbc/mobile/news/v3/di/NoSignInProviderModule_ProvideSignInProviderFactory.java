/*
 * Supplies the SignInProvider from NoSignInProviderModule.provideSignInProvider, which takes no
 * arguments.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.signin.SignInProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This factory has no static create method, unlike its sibling factories, so callers build it
 * through the constructor directly.
 */
public final class NoSignInProviderModule_ProvideSignInProviderFactory implements Factory<SignInProvider> {
    private NoSignInProviderModule module;

    public NoSignInProviderModule_ProvideSignInProviderFactory(NoSignInProviderModule module) {
        this.module = module;
    }

    @Override
    public SignInProvider get() {
        return proxyProvideSignInProvider(this.module);
    }

    public static SignInProvider proxyProvideSignInProvider(NoSignInProviderModule instance) {
        // Rejects a null provider from the module with a NullPointerException.
        return Preconditions.checkNotNull(instance.provideSignInProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
