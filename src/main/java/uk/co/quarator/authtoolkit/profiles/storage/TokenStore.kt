/*
 * Builds an AdminStorage and an ActiveProfileStorage over one SimpleStore. The account holder's
 * access and refresh tokens always come from AdminStorage. The active user's access token comes
 * from whichever store the active-profile flag picks.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenWithRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshTokenWithClientId
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * The tokens the profile screens need: the account holder's, and those of the active user (the
 * active profile's when one is active).
 */
class TokenStore(simpleStore: SimpleStore) : ActiveUserAccessTokenStore {
    private val adminStorage = AdminStorage(simpleStore)
    private val activeProfileStorage = ActiveProfileStorage(simpleStore)

    val adminUserAccessTokenResult: StorageResult<AccessTokenWithRefreshTimestamp?>
        get() = adminStorage.getAccessTokenResult()

    val refreshTokenResult: StorageResult<RefreshTokenWithClientId?>
        get() = adminStorage.getRefreshTokenResult()

    /**
     * A failed flag read is returned as it is, so a store error gives Failure, not the account
     * holder's token; a stored profile id picks the profile's token.
     */
    override fun getActiveUserAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?> =
        when (val isProfile = activeProfileStorage.getIsActiveProfileResult()) {
            is StorageResult.Failure -> isProfile
            is StorageResult.Success ->
                if (isProfile.value) activeProfileStorage.getAccessTokenResult() else adminStorage.getAccessTokenResult()
        }
}
