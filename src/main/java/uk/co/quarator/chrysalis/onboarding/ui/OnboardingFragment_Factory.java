/*
 * Creates OnboardingFragment through constructor injection from five providers. get() asks each
 * provider once, left to right, and passes the results to newInstance, so every call returns a new
 * fragment. DaggerOnboardingComponent registers this factory under OnboardingFragment.class in the
 * map behind AppFragmentFactory, so that map decides when a fragment is built.
 */
package uk.co.quarator.chrysalis.onboarding.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.PushService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingFragment_Factory implements Factory<OnboardingFragment> {
  // Each provider is stored as given; the get() calls happen only when a fragment is built.
  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

  public final Provider<PushService> pushServiceProvider;

  public final Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider;

  public OnboardingFragment_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<PushService> pushServiceProvider,
      Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.notificationSettingsLauncherProvider = notificationSettingsLauncherProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.notificationsPermissionStatusProvider = notificationsPermissionStatusProvider;
  }

  @Override
  public OnboardingFragment get() {
    // Arguments follow the constructor's parameter order. They are evaluated left to right, so if
    // the tracking service provider throws, none of the other four providers is asked.
    return newInstance(trackingServiceProvider.get(), preferencesRepositoryProvider.get(), notificationSettingsLauncherProvider.get(), pushServiceProvider.get(), notificationsPermissionStatusProvider.get());
  }

  public static OnboardingFragment_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<PushService> pushServiceProvider,
      Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider) {
    return new OnboardingFragment_Factory(trackingServiceProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, pushServiceProvider, notificationsPermissionStatusProvider);
  }

  // Builds a fragment from ready objects without providers, which is the same constructor call
  // get() ends in.
  public static OnboardingFragment newInstance(TrackingService trackingService,
      PreferencesRepository preferencesRepository,
      NotificationSettingsLauncher notificationSettingsLauncher, PushService pushService,
      NotificationsPermissionStatus notificationsPermissionStatus) {
    return new OnboardingFragment(trackingService, preferencesRepository, notificationSettingsLauncher, pushService, notificationsPermissionStatus);
  }
}
