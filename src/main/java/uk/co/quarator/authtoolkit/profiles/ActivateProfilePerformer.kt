package uk.co.quarator.authtoolkit.profiles

import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileStorage
import uk.co.quarator.iDAuth.ProfileSelectionTokenRefresher
import uk.co.quarator.iDAuth.StorageException

/**
 * Makes a profile the active user: its tokens are fetched first, and only then is it stored as the
 * active profile.
 */
class ActivateProfilePerformer(
    private val tokenRefresher: ProfileSelectionTokenRefresher,
    private val activeProfileStorage: ActiveProfileStorage,
    private val listener: ActivateProfileListener
) {
    fun activateProfile(profileId: String) {
        tokenRefresher.refreshTokensForProfile(profileId, success = {
            try {
                activeProfileStorage.storeActiveProfileId(profileId)
                listener.onActivateProfileSuccess()
            } catch (e: StorageException) {
                listener.onActivateProfileStorageFailure(e)
            }
        }, failure = { listener.onActivateProfileRefreshFailure() })
    }
}
