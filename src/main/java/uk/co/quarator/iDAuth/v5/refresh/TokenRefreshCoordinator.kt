/*
 * Runs token refreshes through a TokenProvider and reports each outcome as a completed or failed
 * event. The event goes to the AuthorizationEventDispatcherSingleton and to the last listener
 * passed to refresh. On success, cookies are cleared and the completed event is delayed by the
 * config's tokenReplicationTime seconds on authDelayExecutor. Failures are reported at once.
 * refresh uses callbacks, while signInAndSaveRefreshToken suspends and returns whether the refresh
 * succeeded.
 */
package uk.co.quarator.iDAuth.v5.refresh

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.federatedFlow.RefreshException
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthorizationEventDispatcherSingleton
import uk.co.quarator.iDAuth.RefreshEventListener
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class TokenRefreshCoordinator(
    private val cookieClearer: CookieClearer,
    private val authConfig: AuthConfig,
    private val authDelayExecutor: ScheduledExecutorService,
    private val configRepo: ConfigRepo,
    private val tokenProvider: TokenProvider
) : RefreshCoordinator {

    /**
     * Set by each refresh call and never cleared, so a later refresh replaces it and
     * signInAndSaveRefreshToken reports to whichever listener was last set, if any.
     */
    private var refreshEventListener: RefreshEventListener? = null

    private fun notifyRefreshCompleted() {
        val event = RefreshTokenCompletedEvent(authConfig.clientId)
        AuthorizationEventDispatcherSingleton.getInstance().onRefreshTokenCompleted(event)
        refreshEventListener?.onRefreshTokenCompleted(event)
    }

    fun notifyRefreshFailed(errorCode: Int, errorMessage: String) {
        val event = RefreshTokenFailedEvent(authConfig.clientId, errorMessage, errorCode)
        AuthorizationEventDispatcherSingleton.getInstance().onRefreshTokenFailed(event)
        refreshEventListener?.onRefreshTokenFailed(event)
    }

    /**
     * Cookies are cleared at once, and the completed event fires later on the executor thread; for
     * example, a tokenReplicationTime of 5 gives a five-second wait.
     */
    private fun clearCookiesAndScheduleCompletion() {
        cookieClearer.clearCookies()
        authDelayExecutor.schedule(
            { notifyRefreshCompleted() },
            configRepo.lastKnownConfig.tokenReplicationTime.toLong(),
            TimeUnit.SECONDS
        )
    }

    override fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken,
        callback: RefreshEventListener,
        activeProfileId: ActiveProfileId?,
        refreshTokenClientId: String?

    ) {
        refreshEventListener = callback
        // Cookies are cleared before the request and again on success through
        // clearCookiesAndScheduleCompletion.
        cookieClearer.clearCookies()

        // A null error message from the provider falls back to a fixed text, while the error code
        // is passed through unchanged.
        tokenProvider.refresh(
            authenticationTokensStorage,
            refreshToken,
            accessToken,
            { clearCookiesAndScheduleCompletion() },
            { errorCode, errorMessage ->
                notifyRefreshFailed(errorCode, errorMessage ?: "Error refreshing tokens")
            },
            activeProfileId,
            configRepo.lastKnownConfig.scope,
            refreshTokenClientId
        )
    }

    override suspend fun signInAndSaveRefreshToken(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        simpleStore: SimpleStore,
        refreshTokenClientId: String
    ): Boolean {
        val scope = configRepo.lastKnownConfig.scope
        // Uses a refresh overload that returns a Result, called with two null arguments. On
        // success it shares sign-in as enabled and returns true; any failure other than a
        // RefreshException is reported with code 1000.
        tokenProvider.refresh(
            authenticationTokensStorage,
            refreshToken,
            null,
            null,
            scope,
            refreshTokenClientId
        ).fold(
            onSuccess = {
                clearCookiesAndScheduleCompletion()
                simpleStore.shareSignIn(AutoSignInOption.ENABLE)
                return true
            },
            onFailure = {
                when (it) {
                    is RefreshException -> notifyRefreshFailed(it.errorCode, it.errorMessage)
                    else -> notifyRefreshFailed(1000, "auto sign in failed")
                }
            }
        )
        // Reached only after a failed refresh, since the success branch returns from the function.
        return false
    }
}
