package uk.co.quarator.authtoolkit.profiles.domain

interface SignOutPerformer {
    /**
     * Signs out the user who asked for it; sharedSignOut also signs out the apps the sign-in was
     * shared with.
     */
    fun performUserSelectedSignOut(onResult: (PerformSignOutResult) -> Unit, sharedSignOut: Boolean)
}
