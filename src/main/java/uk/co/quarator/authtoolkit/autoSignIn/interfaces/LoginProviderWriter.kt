package uk.co.quarator.authtoolkit.autoSignIn.interfaces

import android.content.ContentValues

/**
 * Writes the shared sign-in data that other apps of the family read for auto sign-in.
 */
interface LoginProviderWriter {
    fun insert(contentValues: ContentValues)

    fun setLocalSignOutFlag(localSignOutFlag: Boolean)

    fun updateConnectedAppsDatabase(packageList: List<String>, userDataJson: String, userPseudonym: String)

    fun deleteLocalDatabase()
}
