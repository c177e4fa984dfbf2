/*
 * Builds the PushService from a Context and three collaborators declared as nested types: a
 * PushService.ChannelProvider, a PushProvider.CredentialsProvider and a
 * PushService.ConfigurationStore. create stores the four providers. get reads them in that order
 * and hands the values to CoreModule's providePushService, whose result must not be null. The
 * Singleton scope is recorded only as metadata, so a single shared service depends on the graph
 * wrapping this factory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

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
public final class CoreModule_ProvidePushServiceFactory implements Factory<PushService> {
  public final Provider<Context> contextProvider;

  /**
   * channelProvider and credentialsProvider are Dagger providers of types that are themselves
   * named providers. Calling get on them yields the collaborator, not another Dagger provider.
   */
  public final Provider<PushService.ChannelProvider> channelProvider;

  public final Provider<PushProvider.CredentialsProvider> credentialsProvider;

  public final Provider<PushService.ConfigurationStore> configurationStoreProvider;

  public CoreModule_ProvidePushServiceFactory(Provider<Context> contextProvider,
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
    // An exception from any provider stops the build before the module runs.
    return providePushService(contextProvider.get(), channelProvider.get(), credentialsProvider.get(), configurationStoreProvider.get());
  }

  public static CoreModule_ProvidePushServiceFactory create(Provider<Context> contextProvider,
      Provider<PushService.ChannelProvider> channelProvider,
      Provider<PushProvider.CredentialsProvider> credentialsProvider,
      Provider<PushService.ConfigurationStore> configurationStoreProvider) {
    return new CoreModule_ProvidePushServiceFactory(contextProvider, channelProvider, credentialsProvider, configurationStoreProvider);
  }

  public static PushService providePushService(Context context, PushService.ChannelProvider channelProvider,
      PushProvider.CredentialsProvider credentialsProvider, PushService.ConfigurationStore configurationStore) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providePushService(context, channelProvider, credentialsProvider, configurationStore));
  }
}
