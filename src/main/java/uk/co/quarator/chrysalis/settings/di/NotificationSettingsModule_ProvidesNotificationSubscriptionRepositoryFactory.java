/*
 * Supplies the NotificationSubscriptionRepository binding for Dagger by delegating to the single
 * instance of NotificationSettingsModule. get() resolves five dependencies from providers, in this
 * order: a tag subscriptions manager, a default tag subscriptions provider, preferences, app
 * config and a dispatcher provider. It passes them to the static
 * providesNotificationSubscriptionRepository, which calls the module's provides method and rejects
 * a null result, so get() never returns null. create() only stores the providers, and nothing is
 * resolved until get() runs.
 */
package uk.co.quarator.chrysalis.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.authtoolkit.notifications.DefaultNotificationTagSubscriptionsProvider;
import uk.co.quarator.authtoolkit.notifications.NotificationTagsSubscriptionManager;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.settings.notificationsettings.data.NotificationSubscriptionRepository;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationSettingsModule_ProvidesNotificationSubscriptionRepositoryFactory implements Factory<NotificationSubscriptionRepository> {
  // Each field holds a provider, not a value, so every get() asks all five providers again;
  // whether the resolved objects are reused depends on how those providers are bound.
  public final Provider<NotificationTagsSubscriptionManager> notificationTagsSubscriptionManagerProvider;

  public final Provider<DefaultNotificationTagSubscriptionsProvider> defaultTagSubscriptionsProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public NotificationSettingsModule_ProvidesNotificationSubscriptionRepositoryFactory(
      Provider<NotificationTagsSubscriptionManager> notificationTagsSubscriptionManagerProvider,
      Provider<DefaultNotificationTagSubscriptionsProvider> defaultTagSubscriptionsProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.notificationTagsSubscriptionManagerProvider = notificationTagsSubscriptionManagerProvider;
    this.defaultTagSubscriptionsProvider = defaultTagSubscriptionsProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationSubscriptionRepository get() {
    // Each call goes through the module method again and nothing is cached here, so repeated get()
    // calls can return different repository objects unless the module itself returns a shared one.
    return providesNotificationSubscriptionRepository(notificationTagsSubscriptionManagerProvider.get(), defaultTagSubscriptionsProvider.get(), preferencesRepositoryProvider.get(), appConfigUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static NotificationSettingsModule_ProvidesNotificationSubscriptionRepositoryFactory create(
      Provider<NotificationTagsSubscriptionManager> notificationTagsSubscriptionManagerProvider,
      Provider<DefaultNotificationTagSubscriptionsProvider> defaultTagSubscriptionsProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NotificationSettingsModule_ProvidesNotificationSubscriptionRepositoryFactory(notificationTagsSubscriptionManagerProvider, defaultTagSubscriptionsProvider, preferencesRepositoryProvider, appConfigUseCaseProvider, dispatcherProvider);
  }

  // This static entry point skips the providers and takes dependencies that are already resolved,
  // so the same module call can be used with objects obtained elsewhere.
  public static NotificationSubscriptionRepository providesNotificationSubscriptionRepository(
      NotificationTagsSubscriptionManager notificationTagsSubscriptionManager,
      DefaultNotificationTagSubscriptionsProvider defaultTagSubscriptionsProvider,
      PreferencesRepository preferencesRepository, AppConfigUseCase appConfigUseCase,
      DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the failure surfaces here rather than later in the code that uses the repository.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsModule.INSTANCE.providesNotificationSubscriptionRepository(notificationTagsSubscriptionManager, defaultTagSubscriptionsProvider, preferencesRepository, appConfigUseCase, dispatcherProvider));
  }
}
