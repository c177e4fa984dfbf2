/*
 * Keeps the active profile's state as separate SimpleStore entries under the companion's keys. The
 * presence of the stored id says that a profile is active. The access token, refresh timestamp, id
 * token and user core are read back into an AuthUser of type PROFILE. Reads report store errors as
 * StorageResult.Failure, while storeActiveProfileId throws a StorageException.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.AuthUser
import uk.co.quarator.iDAuth.StorageException
import uk.co.quarator.iDAuth.V4AndV5AuthUser
import uk.co.quarator.iDAuth.storage.AuthUserStore
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenWithRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreException
import uk.co.quarator.iDAuth.v5.usercore.UserCore

/**
 * The active profile: its id, and the tokens and details of the profile user, kept in the token
 * store beside the account holder's (see AdminStorage).
 */
class ActiveProfileStorage(private val simpleStore: SimpleStore) : ActiveProfileIdStorage, AuthUserStore, AccessTokenStore {

    /**
     * Only the presence of a stored id matters: any stored ActiveProfileId gives true, and none
     * gives false.
     */
    override fun getIsActiveProfileResult(): StorageResult<Boolean> = try {
        StorageResult.Success(simpleStore.retrieveObjectForClass(ACTIVE_PROFILE_ID, ActiveProfileId::class.java) != null)
    } catch (e: SimpleStoreException) {
        StorageResult.Failure(StorageException(cause = e))
    }

    /**
     * Wraps the store's error in a StorageException, so a caller such as ActivateProfilePerformer
     * can report it as a storage failure.
     */
    @Throws(StorageException::class)
    fun storeActiveProfileId(profileId: String) {
        try {
            simpleStore.storeObject(ACTIVE_PROFILE_ID, ActiveProfileId(profileId))
        } catch (e: SimpleStoreException) {
            throw StorageException(cause = e)
        }
    }

    override fun getAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?> = try {
        val accessToken = simpleStore.retrieveObjectForClass(PROFILE_ACCESS_TOKEN, AccessToken::class.java)
        val timestamp = simpleStore.retrieveObjectForClass(PROFILE_TOKEN_REFRESH_TIMESTAMP, TokenRefreshTimestamp::class.java)
        // With no stored access token the result is Success(null); a token with no stored
        // timestamp gets TokenRefreshTimestamp(0).
        StorageResult.Success(accessToken?.let { AccessTokenWithRefreshTimestamp(it, timestamp ?: TokenRefreshTimestamp(0)) })
    } catch (e: SimpleStoreException) {
        // Here the SimpleStoreException is passed on as it is, not wrapped in a StorageException.
        StorageResult.Failure(e)
    }

    override fun getAuthUserResult(): StorageResult<AuthUser?> = try {
        val accessToken = getAccessTokenResult().valueOrThrow
        // No stored access token means no AuthUser (Success(null)), even if other profile entries
        // remain.
        StorageResult.Success(accessToken?.let {
            V4AndV5AuthUser(
                it.accessToken,
                simpleStore.retrieveObjectForClass(PROFILE_USER_CORE, UserCore::class.java),
                null,
                simpleStore.retrieveObjectForClass(PROFILE_ID_TOKEN, IDToken::class.java),
                it.refreshTimestamp.value,
                UserType.PROFILE
            )
        })
    } catch (e: Exception) {
        // A StorageException is passed on as it is; any other exception, including a
        // SimpleStoreException, is wrapped in one.
        StorageResult.Failure(e as? StorageException ?: StorageException(cause = e))
    }

    companion object {
        const val ACTIVE_PROFILE_ID = "ACTIVE_PROFILE_ID"
        const val PROFILE_ACCESS_TOKEN = "PROFILE_ACCESS_TOKEN"
        const val PROFILE_ID_TOKEN = "PROFILE_ID_TOKEN"
        const val PROFILE_USER_CORE = "PROFILE_USER_CORE"
        const val PROFILE_TOKEN_REFRESH_TIMESTAMP = "PROFILE_TOKEN_REFRESH_TIMESTAMP"
    }
}
