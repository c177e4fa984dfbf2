/*
 * Pairs a profile list with flags saying whether the user may switch or create profiles.
 */
package uk.co.quarator.authtoolkit.profiles.domain

data class ProfilesAndPermissions(val profilesList: ProfilesList, val userCanSwitch: Boolean, val userCanCreate: Boolean)
