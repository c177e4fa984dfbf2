/*
 * Dagger factory for VideoWallMediaPlayer. It keeps providers for SMP and the binder, and on each
 * get it takes one value from each and calls the constructor, so every get returns a new player.
 * Its empty scope metadata means the class carries no scope of its own.
 */
package uk.co.quarator.chrysalis.videowall.smp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.smpan.SMP;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoWallMediaPlayer_Factory implements Factory<VideoWallMediaPlayer> {
  public final Provider<SMP> smpProvider;

  public final Provider<VideoWallPlayer.Binder> binderProvider;

  public VideoWallMediaPlayer_Factory(Provider<SMP> smpProvider, Provider<VideoWallPlayer.Binder> binderProvider) {
    this.smpProvider = smpProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public VideoWallMediaPlayer get() {
    return newInstance(smpProvider.get(), binderProvider.get());
  }

  public static VideoWallMediaPlayer_Factory create(Provider<SMP> smpProvider, Provider<VideoWallPlayer.Binder> binderProvider) {
    return new VideoWallMediaPlayer_Factory(smpProvider, binderProvider);
  }

  /**
   * Builds straight from the given values, for callers that already hold them.
   */
  public static VideoWallMediaPlayer newInstance(SMP smp, VideoWallPlayer.Binder binder) {
    return new VideoWallMediaPlayer(smp, binder);
  }
}
