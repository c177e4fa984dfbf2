/*
 * Holds process-wide profile dependencies, which must be set through setDependenciesInternal
 * before getViewModel hands them to the factory that builds SettingsViewModel.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic
import uk.co.quarator.authtoolkit.profiles.view.SettingsViewModel
import uk.co.quarator.authtoolkit.profiles.view.SettingsViewModelFactory

object SettingsDependencyProvider {

    /**
     * Null until set; it is public and mutable, so it can also be replaced directly.
     */
    var dependencies: ProfileDependencies? = null

    @JvmStatic
    @JvmName("setDependenciesInternal")
    internal fun setDependenciesInternal(dependencies: ProfileDependencies) {
        SettingsDependencyProvider.dependencies = dependencies
    }

    fun getViewModel(fragment: Fragment): ViewModel {
        // Calling this before setup throws IllegalStateException.
        val dependencies = dependencies ?: throw IllegalStateException("Not initialised")
        // The provider is scoped to the fragment, so repeat calls reuse that fragment's instance.
        return ViewModelProvider(fragment, SettingsViewModelFactory(dependencies)).get(SettingsViewModel::class.java)
    }

}
