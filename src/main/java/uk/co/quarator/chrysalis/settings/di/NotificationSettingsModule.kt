/*
 * Two map bindings for the notification settings screen: the view model under its class key and
 * the fragment under a FragmentKey. Each returns the same injected instance, typed as its base
 * class.
 */
package uk.co.quarator.chrysalis.settings.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsFragment
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.NotificationSettingsViewModel

/**
 * Puts the notification settings' view model into the view-model map and its fragment into the
 * fragment map.
 */
@Module
object NotificationSettingsModule {
    @Provides
    @IntoMap
    @ClassKey(NotificationSettingsViewModel::class)
    fun bindsNotificationSettingsViewModel(viewModel: NotificationSettingsViewModel): ViewModel = viewModel

    /**
     * The fragment comes from its own constructor binding; this method only exposes it under the
     * Fragment type.
     */
    @Provides
    @IntoMap
    @FragmentKey(NotificationSettingsFragment::class)
    fun bindNotificationSettingsFragment(fragment: NotificationSettingsFragment): Fragment = fragment
}
