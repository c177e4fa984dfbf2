/*
 * Dagger factory that yields a ViewModel: each get() takes a NotificationSettingsViewModel from
 * the injected provider and passes it through the module's binding method, whose result must not
 * be null.
 */
package uk.co.quarator.chrysalis.settings.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel;

/**
 * Exposes the notification settings view model under the ViewModel type, so it can sit in the view model map.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_BindsNotificationSettingsViewModelFactory implements Factory<ViewModel> {
  // Asked once per get(), so whether callers share one view model depends on this provider, not on
  // the factory.
  public final Provider<NotificationSettingsViewModel> viewModelProvider;

  public NotificationSettingsModule_BindsNotificationSettingsViewModelFactory(
      Provider<NotificationSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Delegates to the static binding method so that get() and the static entry point share one
    // null check.
    return bindsNotificationSettingsViewModel(viewModelProvider.get());
  }

  public static NotificationSettingsModule_BindsNotificationSettingsViewModelFactory create(
      Provider<NotificationSettingsViewModel> viewModelProvider) {
    return new NotificationSettingsModule_BindsNotificationSettingsViewModelFactory(viewModelProvider);
  }

  public static ViewModel bindsNotificationSettingsViewModel(
      NotificationSettingsViewModel viewModel) {
    // The module is a Kotlin object reached through INSTANCE; checkNotNullFromProvides throws a
    // NullPointerException if the binding returns null.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsModule.INSTANCE.bindsNotificationSettingsViewModel(viewModel));
  }
}
