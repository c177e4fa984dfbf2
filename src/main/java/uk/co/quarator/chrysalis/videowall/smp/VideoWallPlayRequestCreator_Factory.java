/*
 * Dagger factory that builds VideoWallPlayRequestCreator from three dependencies: an AV statistics
 * provider factory, the SMP agent config and an Android Context. The component calls create() once
 * to capture one provider per dependency. On each injection it calls get(), which pulls one value
 * from each provider and hands them to newInstance().
 */
package uk.co.quarator.chrysalis.videowall.smp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoWallPlayRequestCreator_Factory implements Factory<VideoWallPlayRequestCreator> {
  public final Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider;

  public final Provider<SmpAgentConfig> smpAgentConfigProvider;

  public final Provider<Context> contextProvider;

  public VideoWallPlayRequestCreator_Factory(
      Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider, Provider<Context> contextProvider) {
    this.avStatisticsProviderFactoryProvider = avStatisticsProviderFactoryProvider;
    this.smpAgentConfigProvider = smpAgentConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoWallPlayRequestCreator get() {
    // Nothing is cached here. Each call asks all three providers again, left to right, and returns
    // a new creator, since the empty scope metadata marks the binding as unscoped.
    return newInstance(avStatisticsProviderFactoryProvider.get(), smpAgentConfigProvider.get(), contextProvider.get());
  }

  public static VideoWallPlayRequestCreator_Factory create(
      Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider,
      Provider<SmpAgentConfig> smpAgentConfigProvider, Provider<Context> contextProvider) {
    return new VideoWallPlayRequestCreator_Factory(avStatisticsProviderFactoryProvider, smpAgentConfigProvider, contextProvider);
  }

  /**
   * Static, so code that already holds the three values can build the creator directly with no
   * providers involved.
   */
  public static VideoWallPlayRequestCreator newInstance(
      AVStatisticsProviderFactory avStatisticsProviderFactory, SmpAgentConfig smpAgentConfig,
      Context context) {
    return new VideoWallPlayRequestCreator(avStatisticsProviderFactory, smpAgentConfig, context);
  }
}
