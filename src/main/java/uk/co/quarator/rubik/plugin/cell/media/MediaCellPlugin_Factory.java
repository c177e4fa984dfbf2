/*
 * Supplies MediaCellPlugin objects to Dagger from an ImageTransformer and an SMPMediaPlayer. Both
 * are kept as providers and resolved only inside get(), transformer first and player second, after
 * which newInstance passes them to the plugin constructor.
 */
package uk.co.quarator.rubik.plugin.cell.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class MediaCellPlugin_Factory implements Factory<MediaCellPlugin> {
  private final Provider<ImageTransformer> imageTransformerProvider;

  private final Provider<SMPMediaPlayer> playerProvider;

  public MediaCellPlugin_Factory(Provider<ImageTransformer> imageTransformerProvider,
      Provider<SMPMediaPlayer> playerProvider) {
    this.imageTransformerProvider = imageTransformerProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public MediaCellPlugin get() {
    // Each get() yields a new plugin, but whether it shares a player with earlier plugins depends
    // on how the player provider is bound.
    return newInstance(imageTransformerProvider.get(), playerProvider.get());
  }

  public static MediaCellPlugin_Factory create(Provider<ImageTransformer> imageTransformerProvider,
      Provider<SMPMediaPlayer> playerProvider) {
    return new MediaCellPlugin_Factory(imageTransformerProvider, playerProvider);
  }

  public static MediaCellPlugin newInstance(ImageTransformer imageTransformer,
      SMPMediaPlayer player) {
    return new MediaCellPlugin(imageTransformer, player);
  }
}
