package uk.co.quarator.authtoolkit.profiles.listeners

/** Told which row of the profile picker was tapped: the account holder or a child profile. */
interface ProfileSelectionListener {
    fun onAdminUserSelected()
    fun onProfileSelected(profileId: String)
}
