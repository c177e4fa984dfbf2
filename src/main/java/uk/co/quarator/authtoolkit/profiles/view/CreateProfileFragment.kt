/*
 * Gets its CreateProfileViewModel lazily, from dependencies set in
 * AccountManagementDependencyProvider, and forwards each date picked in the date dialog to it.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.profiles.domain.AccountManagementDependencyProvider

/** The create-profile page; `DatePickerFragment` hands the picked date of birth to it. */
class CreateProfileFragment : Fragment() {
    private val viewModel: CreateProfileViewModel by lazy {
        // Fails with IllegalStateException on first use if the dependencies were never set.
        val dependencies = AccountManagementDependencyProvider.dependencies ?: throw IllegalStateException("Not initialised")
        ViewModelProvider(this, CreateProfileViewModelFactory(dependencies))[CreateProfileViewModel::class.java]
    }

    /**
     * The month is passed on as DatePickerDialog gives it, counted from zero.
     */
    val dateSelectionListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        viewModel.onDateSet(year, month, dayOfMonth)
    }
}
