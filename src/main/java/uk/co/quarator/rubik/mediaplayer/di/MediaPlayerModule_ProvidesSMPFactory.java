/*
 * Builds the SMP for Dagger by passing a context, the agent config, the user-interaction
 * statistics provider and the set of playout-window plugin factories to
 * MediaPlayerModule.providesSMP. The constructor or create() only stores the four providers. get()
 * reads them in that order at call time. The static providesSMP lets callers that already hold the
 * values skip the providers.
 */
package uk.co.quarator.rubik.mediaplayer.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

public final class MediaPlayerModule_ProvidesSMPFactory implements Factory<SMP> {
  private final Provider<Context> contextProvider;

  private final Provider<SmpAgentConfig> smpAgentConfigProvider;

  private final Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider;

  private final Provider<Set<PlayoutWindow.PluginFactory>> pluginsProvider;

  public MediaPlayerModule_ProvidesSMPFactory(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider,
      Provider<Set<PlayoutWindow.PluginFactory>> pluginsProvider) {
    this.contextProvider = contextProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.userInteractionStatisticsProviderProvider = userInteractionStatisticsProviderProvider;
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public SMP get() {
    // Each get() calls the module method again; whether the same SMP comes back depends on the
    // module and the component, not on this factory.
    return providesSMP(contextProvider.get(), smpAgentConfigProvider.get(),
        userInteractionStatisticsProviderProvider.get(), pluginsProvider.get());
  }

  public static MediaPlayerModule_ProvidesSMPFactory create(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProviderProvider,
      Provider<Set<PlayoutWindow.PluginFactory>> pluginsProvider) {
    return new MediaPlayerModule_ProvidesSMPFactory(contextProvider, smpAgentConfigProvider,
        userInteractionStatisticsProviderProvider, pluginsProvider);
  }

  public static SMP providesSMP(Context context, SmpAgentConfig smpAgentConfig,
      UserInteractionStatisticsProvider userInteractionStatisticsProvider,
      Set<PlayoutWindow.PluginFactory> plugins) {
    // If the module method returns null, this throws a NullPointerException that names the
    // non-nullable @Provides rule, so the null never enters the graph.
    return Preconditions.checkNotNull(
        MediaPlayerModule.providesSMP(context, smpAgentConfig, userInteractionStatisticsProvider, plugins),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
