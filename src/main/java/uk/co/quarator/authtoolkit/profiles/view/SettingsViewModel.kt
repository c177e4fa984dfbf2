package uk.co.quarator.authtoolkit.profiles.view

import androidx.lifecycle.ViewModel
import uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies

/** View model of the account settings screen, made by `SettingsViewModelFactory`. */
class SettingsViewModel(
    private val dependencies: ProfileDependencies
) : ViewModel()
