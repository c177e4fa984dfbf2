/*
 * Builds AudioNotificationObserver objects around an AlbumArtNotificationSystem obtained from the
 * one held provider.
 */
package uk.co.quarator.rubik.medianotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioNotificationObserver_Factory
    implements Factory<AudioNotificationObserver> {
  private final Provider<AlbumArtNotificationSystem> system;

  public AudioNotificationObserver_Factory(Provider<AlbumArtNotificationSystem> system) {
    this.system = system;
  }

  @Override
  public AudioNotificationObserver get() {
    // The system is fetched on each call, so two observers share a system only when that provider
    // returns the same instance twice.
    return newInstance(system.get());
  }

  public static AudioNotificationObserver_Factory create(
      Provider<AlbumArtNotificationSystem> system) {
    return new AudioNotificationObserver_Factory(system);
  }

  public static AudioNotificationObserver newInstance(AlbumArtNotificationSystem system) {
    return new AudioNotificationObserver(system);
  }
}
