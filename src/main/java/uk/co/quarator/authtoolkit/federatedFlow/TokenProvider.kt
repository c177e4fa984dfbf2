package uk.co.quarator.authtoolkit.federatedFlow

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AuthenticationTokensStorage

/**
 * Talks to the sign-in service for the signed-in user's tokens.
 */
interface TokenProvider {
    /**
     * Asks for an authorisation code for a third-party client (account linking); success gets the
     * code.
     */
    fun requestAuthCode(clientId: String, redirectUri: String, success: (String) -> Unit, failure: () -> Unit)

    /**
     * Exchanges a sign-in's authorisation code (with the PKCE verifier) for tokens and stores them;
     * true when the user may be offered auto sign-in.
     */
    suspend fun exchange(authResponse: AuthResponse?, verifier: String, scope: String): Result<Boolean>

    /** Refreshes the tokens and stores the new ones; failure gets the error code and message. */
    fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken,
        success: () -> Unit,
        failure: (errorCode: Int, errorMessage: String?) -> Unit,
        activeProfileId: ActiveProfileId?,
        scope: String,
        refreshTokenClientId: String?
    )

    /** Refreshes with a refresh token alone (auto sign-in); a refused refresh fails with RefreshException. */
    suspend fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken?,
        activeProfileId: ActiveProfileId?,
        scope: String,
        refreshTokenClientId: String?
    ): Result<Unit>

    /** Signs in with a username and password at the authorise url; success gets the authorisation code. */
    suspend fun authorise(username: String, password: String, url: String): Result<String>

    /** Exchanges an Alexa account-linking code for the skill's tokens (the redirect named by its key). */
    suspend fun alexaCodeExchange(authorizationCode: String, redirectUriKey: String?): Result<Unit>
}
