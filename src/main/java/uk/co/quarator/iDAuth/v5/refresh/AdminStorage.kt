/*
 * Reads and writes the authentication token set through a SimpleStore, with fixed string keys such
 * as ACCESS_TOKEN and REFRESH_TOKEN. Writes turn an AuthenticationTokens into one key-to-object
 * map passed to a single storeObjects call, and reads fetch each key separately by class. Each
 * method turns a SimpleStoreException into a StorageResult.Failure instead of throwing it.
 * getAuthUserResult builds on getAccessTokenResult, so a missing access token means no user.
 */
package uk.co.quarator.iDAuth.v5.refresh

import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.authtoolkit.profiles.storage.AccessTokenStore
import uk.co.quarator.authtoolkit.profiles.storage.RefreshTokenStore
import uk.co.quarator.iDAuth.AuthUser
import uk.co.quarator.iDAuth.StorageException
import uk.co.quarator.iDAuth.V4AndV5AuthUser
import uk.co.quarator.iDAuth.storage.AuthUserStore
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.AuthenticationTokens
import uk.co.quarator.iDAuth.v5.RefreshTokenClientId
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenWithRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshTokenWithClientId
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreException
import uk.co.quarator.iDAuth.v5.usercore.UserCore

/**
 * Implements four storage interfaces over one SimpleStore, so token refresh, access token reads
 * and user lookup all share the same keys.
 */
class AdminStorage(private val simpleStore: SimpleStore) : AuthenticationTokensStorage, RefreshTokenStore, AccessTokenStore, AuthUserStore {

    override fun getAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?> {
        try {
            val accessToken = simpleStore.retrieveObjectForClass("ACCESS_TOKEN", AccessToken::class.java)
            val tokenRefreshTimestamp = simpleStore.retrieveObjectForClass(
                "TOKEN_REFRESH_TIMESTAMP",
                TokenRefreshTimestamp::class.java
            )
            // A stored access token with no timestamp gets TokenRefreshTimestamp(0). With no
            // access token, the success value is null even if a timestamp is stored.
            return StorageResult.Success(accessToken?.let {
                AccessTokenWithRefreshTimestamp(
                    accessToken = accessToken,
                    refreshTimestamp = tokenRefreshTimestamp ?: TokenRefreshTimestamp(0)
                )
            })
        } catch (simpleStoreException: SimpleStoreException) {
            return StorageResult.Failure(simpleStoreException)
        }
    }

    override fun getAuthUserResult(): StorageResult<AuthUser?> {
        try {
            // The access token decides whether a user exists, and the other fields are read only
            // when it is present.
            val accessToken = getAccessTokenResult().valueOrThrow?.accessToken
            if (accessToken != null) {
                val userCore = simpleStore.retrieveObjectForClass("USER_CORE", UserCore::class.java)
                val hashedUserId = simpleStore.retrieveObjectForClass(
                    "COMSCORE_HASHED_USER_ID",
                    ComscoreHashedUserID::class.java
                )
                val idToken = simpleStore.retrieveObjectForClass("ID_TOKEN", IDToken::class.java)
                val tokenRefreshTimestamp = simpleStore.retrieveObjectForClass(
                    "TOKEN_REFRESH_TIMESTAMP",
                    TokenRefreshTimestamp::class.java
                )
                return StorageResult.Success(
                    V4AndV5AuthUser(
                        accessToken,
                        userCore,
                        hashedUserId,
                        idToken,
                        tokenRefreshTimestamp?.value,
                        UserType.ACCOUNT
                    )
                )
            }
            return StorageResult.Success(null)
        } catch (exception: SimpleStoreException) {
            // Unlike the other methods, this one wraps the store error in a StorageException
            // rather than returning it as is.
            return StorageResult.Failure(StorageException(cause = exception))
        }
    }

    override fun getRefreshTokenResult(): StorageResult<RefreshTokenWithClientId?> {
        return try {
            val refreshToken = simpleStore.retrieveObjectForClass("REFRESH_TOKEN", RefreshToken::class.java)
            val refreshTokenClientId = simpleStore.retrieveObjectForClass(
                "REFRESH_TOKEN_CLIENT_ID", RefreshTokenClientId::class.java
            )

            // A missing refresh token gives a Failure holding a plain Exception. The client id is
            // passed on as read, so a Success can still carry an absent client id.
            when (refreshToken) {
                null -> {
                    StorageResult.Failure(Exception())
                }
                else -> {
                    StorageResult.Success(
                        value = RefreshTokenWithClientId(
                            refreshToken = refreshToken,
                            clientId = refreshTokenClientId
                        )
                    )
                }
            }
        } catch (exception: SimpleStoreException) {
            StorageResult.Failure(error = exception)
        }
    }

    /**
     * On a store error, the Failure carries the original SimpleStoreException.
     */
    override fun storeAuthenticationTokensForResult(authenticationTokens: AuthenticationTokens): StorageResult<Unit> {
        try {
            simpleStore.storeObjects(authenticationTokens.toStorageMap())
        } catch (simpleStoreException: SimpleStoreException) {
            return StorageResult.Failure(simpleStoreException)
        }
        return StorageResult.Success(Unit)
    }

}

/**
 * The four required entries are always present. The three optional ones are added only when
 * non-null, so a null field leaves its key out of the map rather than mapping it to null.
 */
private fun AuthenticationTokens.toStorageMap(): Map<String, Any> =
    mutableMapOf(
        "ACCESS_TOKEN" to accessToken,
        "REFRESH_TOKEN" to refreshToken,
        "TOKEN_REFRESH_TIMESTAMP" to tokenRefreshTimestamp,
        "REFRESH_TOKEN_CLIENT_ID" to refreshTokenClientId
    ).apply {
        idToken?.let { this["ID_TOKEN"] = idToken }
        userCore?.let { this["USER_CORE"] = it }
        hashedUserId?.let {
            // The hashed id is rebuilt from its value, so the stored object is a
            // ComscoreHashedUserID, the class getAuthUserResult reads it back as.
            this["COMSCORE_HASHED_USER_ID"] = ComscoreHashedUserID(
                value = it.value
            )
        }
    }
