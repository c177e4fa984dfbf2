/*
 * Sealed set of screen updates for profile creation: show a chosen date of birth, show loading,
 * show confirmation, or clear a date-of-birth error.
 */
package uk.co.quarator.authtoolkit.profiles.view

sealed class CreateProfileUIModel {
    class UpdateDobDisplay(val selectedDob: String) : CreateProfileUIModel()
    data object ShowLoading : CreateProfileUIModel()
    data object ShowConfirm : CreateProfileUIModel()
    data object ClearDobError : CreateProfileUIModel()
}
