/*
 * Builds AlbumArtNotificationController objects for Dagger: get() pulls an SMP and an
 * AudioNotificationObserver from the two held providers and passes them, in that order, to
 * newInstance(), which calls the constructor.
 */
package uk.co.quarator.rubik.medianotification;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.smpan.SMP;

public final class AlbumArtNotificationController_Factory
    implements Factory<AlbumArtNotificationController> {
  private final Provider<SMP> smp;

  private final Provider<AudioNotificationObserver> observer;

  public AlbumArtNotificationController_Factory(
      Provider<SMP> smp, Provider<AudioNotificationObserver> observer) {
    this.smp = smp;
    this.observer = observer;
  }

  @Override
  public AlbumArtNotificationController get() {
    // Nothing is cached here, so every call builds a new controller from whatever the providers
    // return at that moment.
    return newInstance(smp.get(), observer.get());
  }

  public static AlbumArtNotificationController_Factory create(
      Provider<SMP> smp, Provider<AudioNotificationObserver> observer) {
    return new AlbumArtNotificationController_Factory(smp, observer);
  }

  public static AlbumArtNotificationController newInstance(
      SMP smp, AudioNotificationObserver observer) {
    return new AlbumArtNotificationController(smp, observer);
  }
}
