package uk.co.quarator.authtoolkit.autoSignIn.interfaces

import uk.co.quarator.authtoolkit.autoSignIn.AutoSignInUserData

/**
 * Reads the sign-in data that this app and the other apps of the family share for auto sign-in.
 */
interface LoginProviderReader {
    fun readGlobalSignOut(): AutoSignInUserData?

    fun readTokens(packageList: List<String>): List<AutoSignInUserData>
}
