/*
 * Supplies VideoWallPlayer by taking a VideoWallMediaPlayer from its Provider on each get and
 * passing it to PlayerModule.INSTANCE.bindVideoWallPlayer. This class caches nothing itself, so
 * instance sharing comes from the Provider it wraps.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PlayerModule_BindVideoWallPlayerFactory implements Factory<VideoWallPlayer> {
  // In the component this Provider is double-checked, so every get here passes the same
  // VideoWallMediaPlayer.
  public final Provider<VideoWallMediaPlayer> mediaPlayerProvider;

  public PlayerModule_BindVideoWallPlayerFactory(
      Provider<VideoWallMediaPlayer> mediaPlayerProvider) {
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public VideoWallPlayer get() {
    return bindVideoWallPlayer(mediaPlayerProvider.get());
  }

  // Only stores the Provider; the media player is not touched until get.
  public static PlayerModule_BindVideoWallPlayerFactory create(
      Provider<VideoWallMediaPlayer> mediaPlayerProvider) {
    return new PlayerModule_BindVideoWallPlayerFactory(mediaPlayerProvider);
  }

  // A null result from the module method throws NullPointerException rather than being injected.
  public static VideoWallPlayer bindVideoWallPlayer(VideoWallMediaPlayer mediaPlayer) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.bindVideoWallPlayer(mediaPlayer));
  }
}
