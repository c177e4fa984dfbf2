/*
 * Dagger factory for VideoWallPlayerBinder. It holds providers for the play request creator and
 * SMP, and each get draws one of each and builds a new binder, so each binder keeps its own set of
 * bound containers. No scope is recorded for the class.
 */
package uk.co.quarator.chrysalis.videowall.smp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.smpan.SMP;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoWallPlayerBinder_Factory implements Factory<VideoWallPlayerBinder> {
  public final Provider<VideoWallPlayRequestCreator> playRequestCreatorProvider;

  public final Provider<SMP> smpProvider;

  public VideoWallPlayerBinder_Factory(Provider<VideoWallPlayRequestCreator> playRequestCreatorProvider, Provider<SMP> smpProvider) {
    this.playRequestCreatorProvider = playRequestCreatorProvider;
    this.smpProvider = smpProvider;
  }

  @Override
  public VideoWallPlayerBinder get() {
    // Both providers are read on every call and nothing is cached here.
    return newInstance(playRequestCreatorProvider.get(), smpProvider.get());
  }

  public static VideoWallPlayerBinder_Factory create(Provider<VideoWallPlayRequestCreator> playRequestCreatorProvider, Provider<SMP> smpProvider) {
    return new VideoWallPlayerBinder_Factory(playRequestCreatorProvider, smpProvider);
  }

  public static VideoWallPlayerBinder newInstance(VideoWallPlayRequestCreator playRequestCreator, SMP smp) {
    return new VideoWallPlayerBinder(playRequestCreator, smp);
  }
}
