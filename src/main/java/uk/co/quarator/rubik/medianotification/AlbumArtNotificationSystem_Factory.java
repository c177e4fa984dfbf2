/*
 * Assembles an AlbumArtNotificationSystem from three dependencies: the album-art framework, a
 * broadcast interface and a broadcast observer. get() resolves each provider in turn and hands the
 * results to newInstance(), which calls the constructor. create() only wraps the three providers.
 * newInstance() lets a caller that already holds the objects build a system without providers.
 */
package uk.co.quarator.rubik.medianotification;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl.BroadcastInterface;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl.BroadcastInterface.BroadcastObserver;

public final class AlbumArtNotificationSystem_Factory
    implements Factory<AlbumArtNotificationSystem> {
  private final Provider<AlbumArtNotificationFramework> framework;

  private final Provider<BroadcastInterface> broadcastInterface;

  private final Provider<BroadcastObserver> broadcastObserver;

  public AlbumArtNotificationSystem_Factory(
      Provider<AlbumArtNotificationFramework> framework,
      Provider<BroadcastInterface> broadcastInterface,
      Provider<BroadcastObserver> broadcastObserver) {
    this.framework = framework;
    this.broadcastInterface = broadcastInterface;
    this.broadcastObserver = broadcastObserver;
  }

  @Override
  public AlbumArtNotificationSystem get() {
    // Providers are resolved left to right, framework first, and a new system is built on every
    // call; any sharing of instances comes only from what the providers themselves return.
    return newInstance(framework.get(), broadcastInterface.get(), broadcastObserver.get());
  }

  public static AlbumArtNotificationSystem_Factory create(
      Provider<AlbumArtNotificationFramework> framework,
      Provider<BroadcastInterface> broadcastInterface,
      Provider<BroadcastObserver> broadcastObserver) {
    return new AlbumArtNotificationSystem_Factory(framework, broadcastInterface, broadcastObserver);
  }

  public static AlbumArtNotificationSystem newInstance(
      AlbumArtNotificationFramework framework,
      BroadcastInterface broadcastInterface,
      BroadcastObserver broadcastObserver) {
    return new AlbumArtNotificationSystem(framework, broadcastInterface, broadcastObserver);
  }
}
