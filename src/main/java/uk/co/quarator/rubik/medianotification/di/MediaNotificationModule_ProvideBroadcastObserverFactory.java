/*
 * Supplies the BroadcastObserver of NotificationSystemImpl.BroadcastInterface, built by
 * MediaNotificationModule.provideBroadcastObserver from a NotificationObserver, the type
 * MediaNotificationModule_ProvideInteractionObserverFactory supplies.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

public final class MediaNotificationModule_ProvideBroadcastObserverFactory
    implements Factory<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> {
  private final Provider<NotificationObserver> interactionObserver;

  public MediaNotificationModule_ProvideBroadcastObserverFactory(
      Provider<NotificationObserver> interactionObserver) {
    this.interactionObserver = interactionObserver;
  }

  @Override
  public NotificationSystemImpl.BroadcastInterface.BroadcastObserver get() {
    // The observer is requested from interactionObserver on each get(); whether it is shared is up
    // to the provider passed in.
    return provideBroadcastObserver(interactionObserver.get());
  }

  public static MediaNotificationModule_ProvideBroadcastObserverFactory create(
      Provider<NotificationObserver> interactionObserver) {
    return new MediaNotificationModule_ProvideBroadcastObserverFactory(interactionObserver);
  }

  public static NotificationSystemImpl.BroadcastInterface.BroadcastObserver provideBroadcastObserver(
      NotificationObserver interactionObserver) {
    // Throws a NullPointerException if the module returns null, so the graph is never handed a
    // null observer.
    return Preconditions.checkNotNull(
        MediaNotificationModule.INSTANCE.provideBroadcastObserver(interactionObserver),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
