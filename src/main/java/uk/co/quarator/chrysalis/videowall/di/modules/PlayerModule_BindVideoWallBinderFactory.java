/*
 * Supplies VideoWallPlayer.Binder by taking a VideoWallPlayerBinder from its Provider on each get
 * and passing it to PlayerModule.INSTANCE.bindVideoWallBinder. Nothing is cached here, so how many
 * binders exist depends on the Provider it is given.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayerBinder;

@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PlayerModule_BindVideoWallBinderFactory implements Factory<VideoWallPlayer.Binder> {
  // In the component this Provider is unscoped, so each get here builds a fresh binder.
  public final Provider<VideoWallPlayerBinder> binderProvider;

  public PlayerModule_BindVideoWallBinderFactory(Provider<VideoWallPlayerBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public VideoWallPlayer.Binder get() {
    return bindVideoWallBinder(binderProvider.get());
  }

  // Only stores the Provider; nothing is resolved until get.
  public static PlayerModule_BindVideoWallBinderFactory create(
      Provider<VideoWallPlayerBinder> binderProvider) {
    return new PlayerModule_BindVideoWallBinderFactory(binderProvider);
  }

  // A null result from the module method throws NullPointerException rather than being injected.
  public static VideoWallPlayer.Binder bindVideoWallBinder(VideoWallPlayerBinder binder) {
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.bindVideoWallBinder(binder));
  }
}
