/*
 * Provides the PushService from four dependencies: an app Context, a channel provider, a
 * credentials provider and a configuration store. Each get() resolves all four providers and calls
 * providePushService on the PushServiceModule.INSTANCE singleton. Because of that, no module
 * object is passed in and the factory keeps no state of its own.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushProvider;
import uk.co.quarator.news.push.PushService;

public final class PushServiceModule_ProvidePushServiceFactory implements Factory<PushService> {
    private final Provider<Context> appContextProvider;
    /**
     * The element type is PushService.ChannelProvider, whereas the next field's is
     * PushProvider.CredentialsProvider; both are nested types, so the outer class name is what
     * tells them apart.
     */
    private final Provider<PushService.ChannelProvider> channelProvider;
    private final Provider<PushProvider.CredentialsProvider> credentialsProvider;
    private final Provider<PushService.ConfigurationStore> pushConfigurationStoreProvider;

    public PushServiceModule_ProvidePushServiceFactory(Provider<Context> appContextProvider, Provider<PushService.ChannelProvider> channelProvider, Provider<PushProvider.CredentialsProvider> credentialsProvider, Provider<PushService.ConfigurationStore> pushConfigurationStoreProvider) {
        this.appContextProvider = appContextProvider;
        this.channelProvider = channelProvider;
        this.credentialsProvider = credentialsProvider;
        this.pushConfigurationStoreProvider = pushConfigurationStoreProvider;
    }

    public static PushServiceModule_ProvidePushServiceFactory create(Provider<Context> appContextProvider, Provider<PushService.ChannelProvider> channelProvider, Provider<PushProvider.CredentialsProvider> credentialsProvider, Provider<PushService.ConfigurationStore> pushConfigurationStoreProvider) {
        return new PushServiceModule_ProvidePushServiceFactory(appContextProvider, channelProvider, credentialsProvider, pushConfigurationStoreProvider);
    }

    public static PushService pushService(Context appContext, PushService.ChannelProvider channelProvider, PushProvider.CredentialsProvider credentialsProvider, PushService.ConfigurationStore pushConfigurationStore) {
        // Static entry point that bypasses the providers; a null service from the module raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(PushServiceModule.INSTANCE.providePushService(appContext, channelProvider, credentialsProvider, pushConfigurationStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PushService get() {
        // Providers are called in declaration order: context, channels, credentials, then the
        // configuration store.
        return pushService(this.appContextProvider.get(), this.channelProvider.get(), this.credentialsProvider.get(), this.pushConfigurationStoreProvider.get());
    }
}
