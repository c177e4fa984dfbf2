/*
 * Builds UpsellPromptServiceUk objects from four dependencies held as providers. get resolves all
 * four and passes them to newInstance, which calls the constructor. The factory keeps no object of
 * its own, so each call returns a new one. create and the constructor only store the providers.
 */
package uk.co.quarator.chrysalis.discovery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository;
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpsellPromptServiceUk_Factory implements Factory<UpsellPromptServiceUk> {
  // The providers are stored without checks, so a null one fails with a NullPointerException only
  // when get runs.
  public final Provider<AppPermissionsHelper> appPermissionsHelperProvider;

  public final Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider;

  public final Provider<UpsellStateRepository> upsellStateRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public UpsellPromptServiceUk_Factory(
      Provider<AppPermissionsHelper> appPermissionsHelperProvider,
      Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider,
      Provider<UpsellStateRepository> upsellStateRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.appPermissionsHelperProvider = appPermissionsHelperProvider;
    this.notificationSubscriptionRepositoryProvider = notificationSubscriptionRepositoryProvider;
    this.upsellStateRepositoryProvider = upsellStateRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public UpsellPromptServiceUk get() {
    // All four providers are resolved on every call, in the order written. A failure in a later
    // provider therefore happens after the earlier ones have already been asked for their values.
    return newInstance(appPermissionsHelperProvider.get(), notificationSubscriptionRepositoryProvider.get(), upsellStateRepositoryProvider.get(), appConfigUseCaseProvider.get());
  }

  public static UpsellPromptServiceUk_Factory create(
      Provider<AppPermissionsHelper> appPermissionsHelperProvider,
      Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider,
      Provider<UpsellStateRepository> upsellStateRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new UpsellPromptServiceUk_Factory(appPermissionsHelperProvider, notificationSubscriptionRepositoryProvider, upsellStateRepositoryProvider, appConfigUseCaseProvider);
  }

  // Usable on its own with ready objects, for example in a test. The argument order must match the
  // UpsellPromptServiceUk constructor, and adding a dependency means changing the fields, both
  // constructors, get and this method together.
  public static UpsellPromptServiceUk newInstance(AppPermissionsHelper appPermissionsHelper,
      NotificationSubscriptionRepository notificationSubscriptionRepository,
      UpsellStateRepository upsellStateRepository, AppConfigUseCase appConfigUseCase) {
    return new UpsellPromptServiceUk(appPermissionsHelper, notificationSubscriptionRepository, upsellStateRepository, appConfigUseCase);
  }
}
