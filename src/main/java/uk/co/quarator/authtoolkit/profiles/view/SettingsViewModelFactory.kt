package uk.co.quarator.authtoolkit.profiles.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies

class SettingsViewModelFactory(
    private val dependencies: ProfileDependencies
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so this always returns SettingsViewModel whatever type is requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SettingsViewModel(dependencies) as T
    }
}
