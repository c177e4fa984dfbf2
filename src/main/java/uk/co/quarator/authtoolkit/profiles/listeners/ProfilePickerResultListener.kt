package uk.co.quarator.authtoolkit.profiles.listeners

/**
 * Given by the app to the profile picker to hear how it closed.
 */
interface ProfilePickerResultListener {
    fun userWasSelected()
    fun selectionCancelled()
    fun notShown()
    fun userWasSignedOut()
}
