/*
 * Dagger factory for VideoWallSMPViewModel that stores an SMPFactory provider. On each get it asks
 * the provider for an SMPFactory and builds a new view model with it; create and newInstance
 * expose the same two steps statically.
 */
package uk.co.quarator.rubik.videowall.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.videowall.smp.media.SMPFactory;

public final class VideoWallSMPViewModel_Factory implements Factory<VideoWallSMPViewModel> {
  private final Provider<SMPFactory> smpFactoryProvider;

  public VideoWallSMPViewModel_Factory(Provider<SMPFactory> smpFactoryProvider) {
    this.smpFactoryProvider = smpFactoryProvider;
  }

  @Override
  public VideoWallSMPViewModel get() {
    return newInstance(smpFactoryProvider.get());
  }

  public static VideoWallSMPViewModel_Factory create(Provider<SMPFactory> smpFactoryProvider) {
    return new VideoWallSMPViewModel_Factory(smpFactoryProvider);
  }

  public static VideoWallSMPViewModel newInstance(SMPFactory smpFactory) {
    return new VideoWallSMPViewModel(smpFactory);
  }
}
