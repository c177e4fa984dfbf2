/*
 * Supplies NotificationSystemImpl.BroadcastInterface to the Dagger graph, built from a Context by
 * MediaNotificationModule.provideBroadcast; get() resolves the Context at each call and goes
 * through the static method.
 */
package uk.co.quarator.rubik.medianotification.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

public final class MediaNotificationModule_ProvideBroadcastFactory
    implements Factory<NotificationSystemImpl.BroadcastInterface> {
  private final Provider<Context> context;

  public MediaNotificationModule_ProvideBroadcastFactory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public NotificationSystemImpl.BroadcastInterface get() {
    return provideBroadcast(context.get());
  }

  public static MediaNotificationModule_ProvideBroadcastFactory create(Provider<Context> context) {
    return new MediaNotificationModule_ProvideBroadcastFactory(context);
  }

  public static NotificationSystemImpl.BroadcastInterface provideBroadcast(Context context) {
    // A null from the module throws a NullPointerException here, because the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        MediaNotificationModule.INSTANCE.provideBroadcast(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
