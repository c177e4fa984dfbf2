package uk.co.quarator.authtoolkit.profiles.listeners

/** Told when the settings area of the selected account holder's row is tapped. */
interface SettingsListener {
    fun settingsClicked()
}
