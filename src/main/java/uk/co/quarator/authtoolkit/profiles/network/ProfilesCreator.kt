package uk.co.quarator.authtoolkit.profiles.network

interface ProfilesCreator {
    /** dob is an ISO date, e.g. 2015-01-09. */
    fun createProfile(displayName: String, dob: String)
}
