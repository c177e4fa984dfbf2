/*
 * Turns NotificationsPermissionStatusModule's providesNotificationPermissionStatus method into a
 * Dagger Factory. Each get() takes a fresh Context from its provider and calls the module, caching
 * nothing, so every call returns whatever the module returns at that time. The static overload
 * lets a caller invoke the module method without building a factory.
 */
package uk.co.quarator.chrysalis.onboarding.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory implements Factory<NotificationsPermissionStatus> {
  public final NotificationsPermissionStatusModule module;

  public final Provider<Context> contextProvider;

  public NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory(
      NotificationsPermissionStatusModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsPermissionStatus get() {
    // Context is fetched on each call, so a CoreComponent that returns a null Context makes this
    // fail before the module runs.
    return providesNotificationPermissionStatus(module, contextProvider.get());
  }

  public static NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory create(
      NotificationsPermissionStatusModule module, Provider<Context> contextProvider) {
    return new NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory(module, contextProvider);
  }

  public static NotificationsPermissionStatus providesNotificationPermissionStatus(
      NotificationsPermissionStatusModule instance, Context context) {
    // A null result from the module raises a NullPointerException here rather than passing null on
    // to OnboardingFragment.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationPermissionStatus(context));
  }
}
