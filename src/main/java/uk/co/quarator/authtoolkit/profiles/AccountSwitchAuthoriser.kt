package uk.co.quarator.authtoolkit.profiles

/**
 * Given by the app to the account manager to authorise switching between the account and its
 * profiles.
 */
interface AccountSwitchAuthoriser
