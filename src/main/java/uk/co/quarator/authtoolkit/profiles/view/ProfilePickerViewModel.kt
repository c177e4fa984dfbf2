package uk.co.quarator.authtoolkit.profiles.view

import androidx.lifecycle.ViewModel
import uk.co.quarator.authtoolkit.profiles.domain.ProfileDependencies

/** View model of the profile picker screen, made by `PickerViewModelFactory`. */
internal class ProfilePickerViewModel(
    private val dependencies: ProfileDependencies
) : ViewModel()
