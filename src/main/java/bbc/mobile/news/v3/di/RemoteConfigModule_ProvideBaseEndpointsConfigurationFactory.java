/*
 * Supplies the BaseEndpointsConfiguration from a Context via
 * RemoteConfigModule.provideBaseEndpointsConfiguration; its result has the type that
 * RemoteConfigModule_ProvideEndPointInteractorFactory takes as its third input.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory implements Factory<BaseEndpointsConfiguration> {
    private final RemoteConfigModule module;
    private final Provider<Context> contextProvider;

    public RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory(RemoteConfigModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory create(RemoteConfigModule module, Provider<Context> contextProvider) {
        return new RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory(module, contextProvider);
    }

    public static BaseEndpointsConfiguration baseEndpointsConfiguration(RemoteConfigModule instance, Context context) {
        // Static path usable without a factory instance; a null configuration is turned into a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideBaseEndpointsConfiguration(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseEndpointsConfiguration get() {
        // The Context provider is queried on every call, so each get() hands the module whatever
        // Context the provider returns at that moment.
        return baseEndpointsConfiguration(this.module, this.contextProvider.get());
    }
}
