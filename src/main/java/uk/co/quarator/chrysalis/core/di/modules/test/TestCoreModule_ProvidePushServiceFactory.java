/*
 * Builds a PushService from four dependencies: get() resolves the Context, the channel provider,
 * the credentials provider and the configuration store, then passes them through the static
 * providePushService to TestCoreModule.INSTANCE.providePushService. The recorded singleton scope
 * is not applied here, because get() stores nothing and each call reaches the module afresh. The
 * static create method and the public constructor build identical factories.
 */
package uk.co.quarator.chrysalis.core.di.modules.test;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.push_notifications.PushProvider;
import uk.co.quarator.analytics.push_notifications.PushService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TestCoreModule_ProvidePushServiceFactory implements Factory<PushService> {
  public final Provider<Context> contextProvider;

  public final Provider<PushService.ChannelProvider> channelProvider;

  public final Provider<PushProvider.CredentialsProvider> credentialsProvider;

  public final Provider<PushService.ConfigurationStore> configurationStoreProvider;

  public TestCoreModule_ProvidePushServiceFactory(Provider<Context> contextProvider,
      Provider<PushService.ChannelProvider> channelProvider,
      Provider<PushProvider.CredentialsProvider> credentialsProvider,
      Provider<PushService.ConfigurationStore> configurationStoreProvider) {
    this.contextProvider = contextProvider;
    this.channelProvider = channelProvider;
    this.credentialsProvider = credentialsProvider;
    this.configurationStoreProvider = configurationStoreProvider;
  }

  @Override
  public PushService get() {
    // Java evaluates the arguments left to right, so the four providers are resolved in parameter
    // order, Context first. A provider that throws stops the ones after it from running, and no
    // PushService is built.
    return providePushService(contextProvider.get(), channelProvider.get(), credentialsProvider.get(), configurationStoreProvider.get());
  }

  public static TestCoreModule_ProvidePushServiceFactory create(
      Provider<Context> contextProvider, Provider<PushService.ChannelProvider> channelProvider,
      Provider<PushProvider.CredentialsProvider> credentialsProvider,
      Provider<PushService.ConfigurationStore> configurationStoreProvider) {
    return new TestCoreModule_ProvidePushServiceFactory(contextProvider, channelProvider, credentialsProvider, configurationStoreProvider);
  }

  public static PushService providePushService(Context context, PushService.ChannelProvider channelProvider,
      PushProvider.CredentialsProvider credentialsProvider, PushService.ConfigurationStore configurationStore) {
    // A null result from the module is turned into an exception here rather than passed on to
    // whoever asked for the service.
    return Preconditions.checkNotNullFromProvides(TestCoreModule.INSTANCE.providePushService(context, channelProvider, credentialsProvider, configurationStore));
  }
}
