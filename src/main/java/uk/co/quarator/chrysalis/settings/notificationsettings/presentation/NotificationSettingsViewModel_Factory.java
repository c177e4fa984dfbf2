/*
 * Builds NotificationSettingsViewModel instances from eight providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until get
 * is called. get pulls one value from each provider in constructor-argument order and passes them
 * to newInstance, which calls the view model constructor. Each get call makes a new view model
 * with new. Whether its dependencies are shared between view models depends on how each provider
 * is scoped.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository;
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper;

/**
 * The empty scope and qualifier metadata record that this binding has no scope annotation and that
 * its constructor parameters carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  /**
   * Providers are held instead of values, so each dependency is resolved at every get call and not
   * when the factory is built.
   */
  public final Provider<InitialiseReducer> initialiseReducerProvider;

  public final Provider<AppPermissionsHelper> appPermissionsHelperProvider;

  public final Provider<SubscribeToTopicReducer> subscribeToTopicReducerProvider;

  public final Provider<UnsubscribeFromTopicReducer> unsubscribeFromTopicReducerProvider;

  public final Provider<UnsubscribeFromAllReducer> unsubscribeFromAllReducerProvider;

  public final Provider<KeepTopicSubscriptionReducer> keepTopicSubscriptionReducerProvider;

  public final Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  /**
   * Stores the providers as given, in the same order that newInstance and the view model
   * constructor expect.
   */
  public NotificationSettingsViewModel_Factory(
      Provider<InitialiseReducer> initialiseReducerProvider,
      Provider<AppPermissionsHelper> appPermissionsHelperProvider,
      Provider<SubscribeToTopicReducer> subscribeToTopicReducerProvider,
      Provider<UnsubscribeFromTopicReducer> unsubscribeFromTopicReducerProvider,
      Provider<UnsubscribeFromAllReducer> unsubscribeFromAllReducerProvider,
      Provider<KeepTopicSubscriptionReducer> keepTopicSubscriptionReducerProvider,
      Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.initialiseReducerProvider = initialiseReducerProvider;
    this.appPermissionsHelperProvider = appPermissionsHelperProvider;
    this.subscribeToTopicReducerProvider = subscribeToTopicReducerProvider;
    this.unsubscribeFromTopicReducerProvider = unsubscribeFromTopicReducerProvider;
    this.unsubscribeFromAllReducerProvider = unsubscribeFromAllReducerProvider;
    this.keepTopicSubscriptionReducerProvider = keepTopicSubscriptionReducerProvider;
    this.notificationSubscriptionRepositoryProvider = notificationSubscriptionRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Providers are read from left to right, so any side effects of resolving them happen in that
    // order. A provider that throws stops construction before the view model exists.
    return newInstance(initialiseReducerProvider.get(), appPermissionsHelperProvider.get(), subscribeToTopicReducerProvider.get(), unsubscribeFromTopicReducerProvider.get(), unsubscribeFromAllReducerProvider.get(), keepTopicSubscriptionReducerProvider.get(), notificationSubscriptionRepositoryProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same arguments in the same order.
   */
  public static NotificationSettingsViewModel_Factory create(
      Provider<InitialiseReducer> initialiseReducerProvider,
      Provider<AppPermissionsHelper> appPermissionsHelperProvider,
      Provider<SubscribeToTopicReducer> subscribeToTopicReducerProvider,
      Provider<UnsubscribeFromTopicReducer> unsubscribeFromTopicReducerProvider,
      Provider<UnsubscribeFromAllReducer> unsubscribeFromAllReducerProvider,
      Provider<KeepTopicSubscriptionReducer> keepTopicSubscriptionReducerProvider,
      Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    // Wraps the providers without resolving any of them, so creating the factory costs nothing
    // until get runs.
    return new NotificationSettingsViewModel_Factory(initialiseReducerProvider, appPermissionsHelperProvider, subscribeToTopicReducerProvider, unsubscribeFromTopicReducerProvider, unsubscribeFromAllReducerProvider, keepTopicSubscriptionReducerProvider, notificationSubscriptionRepositoryProvider, trackingServiceProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping providers entirely. This
   * is the path get itself ends in.
   */
  public static NotificationSettingsViewModel newInstance(InitialiseReducer initialiseReducer,
      AppPermissionsHelper appPermissionsHelper, SubscribeToTopicReducer subscribeToTopicReducer,
      UnsubscribeFromTopicReducer unsubscribeFromTopicReducer,
      UnsubscribeFromAllReducer unsubscribeFromAllReducer,
      KeepTopicSubscriptionReducer keepTopicSubscriptionReducer,
      NotificationSubscriptionRepository notificationSubscriptionRepository,
      TrackingService trackingService) {
    return new NotificationSettingsViewModel(initialiseReducer, appPermissionsHelper, subscribeToTopicReducer, unsubscribeFromTopicReducer, unsubscribeFromAllReducer, keepTopicSubscriptionReducer, notificationSubscriptionRepository, trackingService);
  }
}
