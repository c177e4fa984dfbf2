/*
 * Dagger factory for the fragment map entry. get() resolves NotificationSettingsFragment from its
 * provider and passes it through the static bind method to NotificationSettingsModule, which
 * returns it as a Fragment. The static create method builds the factory around a provider, and the
 * static bind method serves a component that already holds the fragment.
 */
package uk.co.quarator.chrysalis.settings.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsFragment;

/**
 * Exposes NotificationSettingsFragment as a plain Fragment binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_BindNotificationSettingsFragmentFactory implements Factory<Fragment> {
  public final Provider<NotificationSettingsFragment> fragmentProvider;

  public NotificationSettingsModule_BindNotificationSettingsFragmentFactory(
      Provider<NotificationSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    // Each get() asks the provider again, and the empty ScopeMetadata marks this binding as
    // unscoped, so any reuse depends on the fragment's own binding.
    return bindNotificationSettingsFragment(fragmentProvider.get());
  }

  public static NotificationSettingsModule_BindNotificationSettingsFragmentFactory create(
      Provider<NotificationSettingsFragment> fragmentProvider) {
    return new NotificationSettingsModule_BindNotificationSettingsFragmentFactory(fragmentProvider);
  }

  public static Fragment bindNotificationSettingsFragment(NotificationSettingsFragment fragment) {
    // A null from the module throws instead of yielding a null Fragment.
    return Preconditions.checkNotNullFromProvides(NotificationSettingsModule.INSTANCE.bindNotificationSettingsFragment(fragment));
  }
}
