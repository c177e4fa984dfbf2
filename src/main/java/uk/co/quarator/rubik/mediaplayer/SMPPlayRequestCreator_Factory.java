/*
 * Supplies SMPPlayRequestCreator from six providers: agent config, statistics provider factory,
 * player option, Context, media-selector configuration provider and image transformer. create()
 * only stores them; get() resolves all six and passes them to newInstance, which calls the
 * constructor.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.Factory;

import android.content.Context;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

import javax.inject.Provider;

/**
 * Dagger factory for SMPPlayRequestCreator: unscoped, so every get() builds a new creator from the providers.
 */
public final class SMPPlayRequestCreator_Factory implements Factory<SMPPlayRequestCreator> {
  private final Provider<SmpAgentConfig> config;

  private final Provider<AVStatisticsProviderFactory> statsProviderFactory;

  /**
   * The player option is read at each get(), so each new creator takes the option the provider
   * yields at that moment.
   */
  private final Provider<MediaPlayerOption> playerOption;

  private final Provider<Context> context;

  private final Provider<SMPMediaSelectorConfigurationProvider> configurationProvider;

  private final Provider<ImageTransformer> imageTransformer;

  public SMPPlayRequestCreator_Factory(
      Provider<SmpAgentConfig> config,
      Provider<AVStatisticsProviderFactory> statsProviderFactory,
      Provider<MediaPlayerOption> playerOption,
      Provider<Context> context,
      Provider<SMPMediaSelectorConfigurationProvider> configurationProvider,
      Provider<ImageTransformer> imageTransformer) {
    this.config = config;
    this.statsProviderFactory = statsProviderFactory;
    this.playerOption = playerOption;
    this.context = context;
    this.configurationProvider = configurationProvider;
    this.imageTransformer = imageTransformer;
  }

  @Override
  public SMPPlayRequestCreator get() {
    // The six providers are resolved left to right on every call, and a provider that throws stops
    // the build before the constructor runs.
    return newInstance(config.get(), statsProviderFactory.get(), playerOption.get(), context.get(), configurationProvider.get(), imageTransformer.get());
  }

  public static SMPPlayRequestCreator_Factory create(
      Provider<SmpAgentConfig> config,
      Provider<AVStatisticsProviderFactory> statsProviderFactory,
      Provider<MediaPlayerOption> playerOption,
      Provider<Context> context,
      Provider<SMPMediaSelectorConfigurationProvider> configurationProvider,
      Provider<ImageTransformer> imageTransformer) {
    return new SMPPlayRequestCreator_Factory(config, statsProviderFactory, playerOption, context, configurationProvider, imageTransformer);
  }

  public static SMPPlayRequestCreator newInstance(
      SmpAgentConfig config,
      AVStatisticsProviderFactory statsProviderFactory,
      MediaPlayerOption playerOption,
      Context context,
      SMPMediaSelectorConfigurationProvider configurationProvider,
      ImageTransformer imageTransformer) {
    // The argument order must match SMPPlayRequestCreator's constructor, so reordering the
    // constructor's parameters needs the same reordering here.
    return new SMPPlayRequestCreator(config, statsProviderFactory, playerOption, context, configurationProvider, imageTransformer);
  }
}
