package uk.co.quarator.authtoolkit.profiles.domain

/**
 * Picker: choose who uses the app. Manager: see and change the account's profiles.
 */
enum class AccountManagementMode {
    Picker,
    Manager
}
