/*
 * Creates an OptInMessage from a Context and a Callback, both fetched from providers on every
 * get(), by calling createOptInMessage on the PushServiceModule.INSTANCE singleton.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.news.pushui.optin.Callback;
import uk.co.quarator.news.pushui.optin.OptInMessage;

/**
 * No module field is held because the provision goes through the static INSTANCE; there is also no
 * create method, so instances come from the constructor.
 */
public final class PushServiceModule_ProvideOptInMessageFactory implements Factory<OptInMessage> {
    private Provider<Context> contextProvider;
    private Provider<Callback> optInMessageCallbackProvider;

    public PushServiceModule_ProvideOptInMessageFactory(Provider<Context> contextProvider, Provider<Callback> optInMessageCallbackProvider) {
        this.contextProvider = contextProvider;
        this.optInMessageCallbackProvider = optInMessageCallbackProvider;
    }

    @Override
    public OptInMessage get() {
        return optInMessage(this.contextProvider.get(), this.optInMessageCallbackProvider.get());
    }

    public static OptInMessage optInMessage(Context context, Callback optInMessageCallback) {
        return Preconditions.checkNotNull(PushServiceModule.INSTANCE.createOptInMessage(context, optInMessageCallback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
