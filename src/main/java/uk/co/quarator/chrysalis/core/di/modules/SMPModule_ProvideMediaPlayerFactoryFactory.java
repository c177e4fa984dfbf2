/*
 * get() resolves the agent config, the echo provider and the Context, in that order, and hands
 * them to provideMediaPlayerFactory. That method forwards them to SMPModule.INSTANCE and throws if
 * the module yields null. The SmpAgentConfig input is the type built by
 * SMPModule_ProvideSMPAgentConfigFactory from an AppInfo. The MediaPlayerFactory output is a type
 * that ServicesModule_ProvideModelToAppCoreMapperFactory takes.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider;
import uk.co.quarator.android.media.player.MediaPlayerFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

/**
 * Supplies a MediaPlayerFactory from an SmpAgentConfig, an AuthToolkitEchoProvider and a
 * Context. No scope is declared, and this class caches nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SMPModule_ProvideMediaPlayerFactoryFactory implements Factory<MediaPlayerFactory> {
  // Supplies the SmpAgentConfig, which the static method receives as agentConfiguration.
  public final Provider<SmpAgentConfig> agentConfigurationProvider;

  // The field holds a Provider whose value is itself an AuthToolkitEchoProvider, so get() must be
  // called to reach the echo provider object.
  public final Provider<AuthToolkitEchoProvider> authToolkitEchoProvider;

  public final Provider<Context> contextProvider;

  public SMPModule_ProvideMediaPlayerFactoryFactory(
      Provider<SmpAgentConfig> agentConfigurationProvider,
      Provider<AuthToolkitEchoProvider> authToolkitEchoProvider,
      Provider<Context> contextProvider) {
    this.agentConfigurationProvider = agentConfigurationProvider;
    this.authToolkitEchoProvider = authToolkitEchoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaPlayerFactory get() {
    // Arguments are resolved left to right. If the config provider throws, the echo provider and
    // Context are never requested.
    return provideMediaPlayerFactory(agentConfigurationProvider.get(), authToolkitEchoProvider.get(), contextProvider.get());
  }

  public static SMPModule_ProvideMediaPlayerFactoryFactory create(
      Provider<SmpAgentConfig> agentConfigurationProvider,
      Provider<AuthToolkitEchoProvider> authToolkitEchoProvider, Provider<Context> contextProvider) {
    // Only stores the three providers; nothing is resolved until get().
    return new SMPModule_ProvideMediaPlayerFactoryFactory(agentConfigurationProvider, authToolkitEchoProvider, contextProvider);
  }

  public static MediaPlayerFactory provideMediaPlayerFactory(
      SmpAgentConfig agentConfiguration, AuthToolkitEchoProvider authToolkitEchoProvider,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.provideMediaPlayerFactory(agentConfiguration, authToolkitEchoProvider, context));
  }
}
