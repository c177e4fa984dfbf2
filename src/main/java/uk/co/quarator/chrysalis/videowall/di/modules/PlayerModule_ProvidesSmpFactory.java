/*
 * Supplies the video wall's SMP to the graph: get reads a Context, the SMP agent config and the
 * user interaction statistics provider from their providers and passes them to PlayerModule's
 * providesSmp. The factory itself keeps nothing, so each get call builds another SMP. Holding one
 * SMP per ActivityScope is left to the component, which caches what this factory returns.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

/**
 * Records the scope as a fully qualified name for Dagger's tooling; it does not change how this
 * class behaves.
 */
@ScopeMetadata("uk.co.quarator.chrysalis.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PlayerModule_ProvidesSmpFactory implements Factory<SMP> {
  public final Provider<Context> contextProvider;

  public final Provider<SmpAgentConfig> smpAgentConfigProvider;

  public final Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProvider;

  public PlayerModule_ProvidesSmpFactory(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProvider) {
    this.contextProvider = contextProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
  }

  @Override
  public SMP get() {
    // Providers are read in the order of providesSmp's parameters.
    return providesSmp(contextProvider.get(), smpAgentConfigProvider.get(), userInteractionStatisticsProvider.get());
  }

  public static PlayerModule_ProvidesSmpFactory create(Provider<Context> contextProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider,
      Provider<UserInteractionStatisticsProvider> userInteractionStatisticsProvider) {
    return new PlayerModule_ProvidesSmpFactory(contextProvider, smpAgentConfigProvider, userInteractionStatisticsProvider);
  }

  public static SMP providesSmp(Context context, SmpAgentConfig smpAgentConfig,
      UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
    // A null SMP from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.providesSmp(context, smpAgentConfig, userInteractionStatisticsProvider));
  }
}
