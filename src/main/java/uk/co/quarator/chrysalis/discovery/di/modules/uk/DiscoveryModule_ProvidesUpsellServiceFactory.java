/*
 * Produces an UpsellPromptService from four dependencies: an AppPermissionsHelper, a
 * NotificationSubscriptionRepository, an UpsellStateRepository and an AppConfigUseCase. get
 * resolves each one from its provider and routes them through the static providesUpsellService.
 * That method calls DiscoveryModule.INSTANCE and refuses a null return. The factory keeps only the
 * providers and stores no built service, so every get runs the module method again.
 */
package uk.co.quarator.chrysalis.discovery.di.modules.uk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.analytics.push_notifications.notificationsettings.data.NotificationSubscriptionRepository;
import uk.co.quarator.chrysalis.discovery.ui.UpsellPromptService;
import uk.co.quarator.chrysalis.discovery.ui.UpsellStateRepository;
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.device.AppPermissionsHelper;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryModule_ProvidesUpsellServiceFactory implements Factory<UpsellPromptService> {
  public final Provider<AppPermissionsHelper> appPermissionsHelperProvider;

  public final Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider;

  public final Provider<UpsellStateRepository> upsellStateRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  /**
   * Arguments are stored exactly as given, with no null checks. A null provider shows up only as a
   * NullPointerException when get is first called.
   */
  public DiscoveryModule_ProvidesUpsellServiceFactory(
      Provider<AppPermissionsHelper> appPermissionsHelperProvider,
      Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider,
      Provider<UpsellStateRepository> upsellStateRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.appPermissionsHelperProvider = appPermissionsHelperProvider;
    this.notificationSubscriptionRepositoryProvider = notificationSubscriptionRepositoryProvider;
    this.upsellStateRepositoryProvider = upsellStateRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  /**
   * The four provider calls run left to right before the module method. An exception from any of
   * them aborts construction before the later providers are asked.
   */
  @Override
  public UpsellPromptService get() {
    return providesUpsellService(appPermissionsHelperProvider.get(), notificationSubscriptionRepositoryProvider.get(), upsellStateRepositoryProvider.get(), appConfigUseCaseProvider.get());
  }

  public static DiscoveryModule_ProvidesUpsellServiceFactory create(
      Provider<AppPermissionsHelper> appPermissionsHelperProvider,
      Provider<NotificationSubscriptionRepository> notificationSubscriptionRepositoryProvider,
      Provider<UpsellStateRepository> upsellStateRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new DiscoveryModule_ProvidesUpsellServiceFactory(appPermissionsHelperProvider, notificationSubscriptionRepositoryProvider, upsellStateRepositoryProvider, appConfigUseCaseProvider);
  }

  /**
   * The order of the parameters matches the module method's signature. A null from the module
   * surfaces here as a NullPointerException instead of reaching whoever asked for the service.
   */
  public static UpsellPromptService providesUpsellService(AppPermissionsHelper appPermissionsHelper,
      NotificationSubscriptionRepository notificationSubscriptionRepository,
      UpsellStateRepository upsellStateRepository, AppConfigUseCase appConfigUseCase) {
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.providesUpsellService(appPermissionsHelper, notificationSubscriptionRepository, upsellStateRepository, appConfigUseCase));
  }
}
