/*
 * Dagger factory for VideoWallAdapter. Each get reads the player and accessibility helper
 * providers and builds a new adapter. The recorded ActivityScope says the class carries that
 * scope, so a component of that scope can hold one adapter and share it instead of calling get
 * each time.
 */
package uk.co.quarator.chrysalis.videowall.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.accessibility.AccessibilityHelper;
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;

@ScopeMetadata("uk.co.quarator.chrysalis.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class VideoWallAdapter_Factory implements Factory<VideoWallAdapter> {
  public final Provider<VideoWallPlayer> playerProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public VideoWallAdapter_Factory(Provider<VideoWallPlayer> playerProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    this.playerProvider = playerProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

  @Override
  public VideoWallAdapter get() {
    // Builds a new adapter on every call; any sharing under ActivityScope happens outside this
    // class.
    return newInstance(playerProvider.get(), accessibilityHelperProvider.get());
  }

  public static VideoWallAdapter_Factory create(Provider<VideoWallPlayer> playerProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    return new VideoWallAdapter_Factory(playerProvider, accessibilityHelperProvider);
  }

  /**
   * Lets a caller build the adapter from a player and a helper it already holds.
   */
  public static VideoWallAdapter newInstance(VideoWallPlayer player,
      AccessibilityHelper accessibilityHelper) {
    return new VideoWallAdapter(player, accessibilityHelper);
  }
}
