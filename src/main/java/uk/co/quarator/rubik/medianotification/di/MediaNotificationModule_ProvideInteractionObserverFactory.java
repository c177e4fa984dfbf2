/*
 * Supplies the NotificationObserver by passing the SMP resolved from its provider to
 * MediaNotificationModule.provideInteractionObserver; that observer is the input the
 * broadcast-observer factory takes.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;

public final class MediaNotificationModule_ProvideInteractionObserverFactory
    implements Factory<NotificationObserver> {
  private final Provider<SMP> smp;

  public MediaNotificationModule_ProvideInteractionObserverFactory(Provider<SMP> smp) {
    this.smp = smp;
  }

  @Override
  public NotificationObserver get() {
    return provideInteractionObserver(smp.get());
  }

  public static MediaNotificationModule_ProvideInteractionObserverFactory create(Provider<SMP> smp) {
    return new MediaNotificationModule_ProvideInteractionObserverFactory(smp);
  }

  public static NotificationObserver provideInteractionObserver(SMP smp) {
    // A null from the module throws here instead of reaching the graph.
    return Preconditions.checkNotNull(
        MediaNotificationModule.INSTANCE.provideInteractionObserver(smp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
