// Stand-in for the sign-in toolkit's token client (uk.co.quarator.authtoolkit.federatedFlow.AuthTokenProvider),
// which exchanges authorisation codes and refresh tokens at the sign-in service's token endpoints; the sign-in
// service is not rebuilt here. Written from its callers (AuthToolkitDependencyFactory, the authorization and
// refresh coordinators): it answers as a service that cannot be reached, so every exchange, refresh and
// authorisation fails (refreshes with error code 0, which may be retried) and nothing is stored.
package uk.co.quarator.authtoolkit.federatedFlow

import java.io.IOException
import uk.co.quarator.authtoolkit.Clock
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.monitoring.Reporter
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AuthenticationTokensStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class AuthTokenProvider(
    private val httpClient: BBCHttpClient,
    private val idctaConfigRepo: IdctaConfigRepo,
    private val simpleStore: SimpleStore,
    private val clientId: String,
    private val userDetailsExtractor: IdentityTokenUserDetailsExtractor,
    private val clock: Clock,
    private val reporter: Reporter
) : TokenProvider {
    private fun unreachable() = IOException("The sign-in service is not available")

    override fun requestAuthCode(clientId: String, redirectUri: String, success: (String) -> Unit, failure: () -> Unit) =
        failure()

    override suspend fun exchange(authResponse: AuthResponse?, verifier: String, scope: String): Result<Boolean> =
        Result.failure(unreachable())

    override fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken,
        success: () -> Unit,
        failure: (errorCode: Int, errorMessage: String?) -> Unit,
        activeProfileId: ActiveProfileId?,
        scope: String,
        refreshTokenClientId: String?
    ) = failure(0, unreachable().message)

    override suspend fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken?,
        activeProfileId: ActiveProfileId?,
        scope: String,
        refreshTokenClientId: String?
    ): Result<Unit> = Result.failure(unreachable())

    override suspend fun authorise(username: String, password: String, url: String): Result<String> =
        Result.failure(unreachable())

    override suspend fun alexaCodeExchange(authorizationCode: String, redirectUriKey: String?): Result<Unit> =
        Result.failure(unreachable())
}
