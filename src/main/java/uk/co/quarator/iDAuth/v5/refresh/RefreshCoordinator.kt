/*
 * Coordinates token refreshes. Each call is given where to save the new tokens and whom to tell,
 * instead of the coordinator holding them.
 */
package uk.co.quarator.iDAuth.v5.refresh

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.RefreshEventListener
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

interface RefreshCoordinator {
    /**
     * Returns nothing: the outcome reaches callback. activeProfileId and refreshTokenClientId may
     * be null here, while signInAndSaveRefreshToken requires a client id.
     */
    fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken,
        callback: RefreshEventListener,
        activeProfileId: ActiveProfileId?,
        refreshTokenClientId: String?
    )

    /** Signs in with another app's refresh token (auto sign-in); true when it worked. */
    suspend fun signInAndSaveRefreshToken(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        simpleStore: SimpleStore,
        refreshTokenClientId: String
    ): Boolean
}
