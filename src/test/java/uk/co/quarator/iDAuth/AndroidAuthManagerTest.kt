/*
 * Builds a real AndroidAuthManager and checks signed-in state, request headers, token refresh and
 * sign-out against a plain token store. The same store is shared with V5AuthorizationCoordinator,
 * AdminStorage and ActiveUserAccessTokenValidator, so writing tokens through `signInWith` changes
 * what all of them see. Collaborators these tests do not reach are null-returning proxies. The
 * refresher records each call and answers through `refreshAnswer`, and the sign-out executor runs
 * its task inline, so every call finishes before it returns.
 */
package uk.co.quarator.iDAuth

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.authtoolkit.ActiveUserAccessTokenValidator
import uk.co.quarator.authtoolkit.AuthToolkitVersionStatSender
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.SignInStatSender
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.authtoolkit.profiles.plainStore
import uk.co.quarator.iDAuth.cookies.CookieManagerFacade
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SequenceIdGenerator
import uk.co.quarator.iDAuth.v5.AuthenticationTokens
import uk.co.quarator.iDAuth.v5.RefreshTokenClientId
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.V5AuthorizationCoordinator
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.pkce.AndroidBase64UrlSafeEncoder
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.refresh.AuthenticationTokensStorage
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.signout.PreSignOutTaskRegistry
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/** Job: the toolkit's AuthManager — signed-in state from the token store, request headers, refresh and sign-out. */
@RunWith(RobolectricTestRunner::class)
class AndroidAuthManagerTest {
    /**
     * Makes a dynamic proxy whose methods all return null. `reified` supplies the class, and Proxy
     * only accepts interfaces, so T must be an interface. A method that returns a primitive fails
     * if it is ever called on the proxy.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private val store = plainStore()
    /**
     * Read once when the instance is built, so every expiry and refresh time in a test counts from
     * the same instant.
     */
    private val now = System.currentTimeMillis()
    private val cookies = mutableListOf<String>()
    private val refreshes = mutableListOf<String>()
    /**
     * Decides how each refresh ends by calling the listener. The default does nothing, so a
     * refresh that is not answered reports neither success nor failure.
     */
    private var refreshAnswer: (RefreshEventListener) -> Unit = {}
    private val preSignOut = PreSignOutTaskRegistry()

    private val refresher = object : RefreshCoordinator {
        override fun refresh(authenticationTokensStorage: AuthenticationTokensStorage, refreshToken: RefreshToken, accessToken: AccessToken,
            callback: RefreshEventListener, activeProfileId: ActiveProfileId?, refreshTokenClientId: String?) {
            // Records the refresh token, the access token and the client id the manager passed in,
            // separated by slashes.
            refreshes += "${refreshToken.tokenValue}/${accessToken.value}/$refreshTokenClientId"
            refreshAnswer(callback)
        }
        override suspend fun signInAndSaveRefreshToken(authenticationTokensStorage: AuthenticationTokensStorage, refreshToken: RefreshToken,
            simpleStore: SimpleStore, refreshTokenClientId: String) = false
    }
    private val config = V5AuthConfig("app://signed-in", "client-1", "app", "http://127.0.0.1/idcta", "news")
    private val manager = AndroidAuthManager(
        config, store, unused(), object : CookieManagerFacade {
            override fun removeAllCookies() { cookies += "all" }
            override fun removeSpecificCookie(url: String, name: String, domain: String) {}
            override fun sync() { cookies += "sync" }
        }, unused(),
        V5AuthorizationCoordinator(config, unused(), SignInStatSender(EventConsumerProvider()), unused(), unused(),
            PKCEPerformer(AndroidBase64UrlSafeEncoder()), unused(), FederatedAuthenticationFlow(unused()), unused(), false, store, SequenceIdGenerator()),
        EventConsumerProvider(), unused(), AuthToolkitVersionStatSender(SignInStatSender(EventConsumerProvider())), preSignOut,
        object : SignOutRunnableExecutor { override fun execute(runnable: Runnable) = runnable.run() },
        unused(), unused(), unused(), refresher, unused(), unused(), unused()
    )

    /**
     * Stores access token `a1`, which expires `expiresIn` ms after `now`, together with refresh
     * token `r1`, a refresh time `refreshedAgo` ms before `now`, and client `client-1`. A later
     * call replaces the earlier tokens.
     */
    private fun signInWith(expiresIn: Long, refreshedAgo: Long = 0) = AdminStorage(store).storeAuthenticationTokensForResult(
        AuthenticationTokens(AccessToken("a1", expiryTime = now + expiresIn), RefreshToken("r1"), TokenRefreshTimestamp(now - refreshedAgo), RefreshTokenClientId("client-1"))
    )

    private fun headersOrError() = try {
        // Gives the header map as text, or the text "not authorized" when the manager throws
        // NotAuthorizedException.
        manager.createAuthenticatedRequestMetadata().headers.toString()
    } catch (e: NotAuthorizedException) {
        "not authorized"
    }

    @Test
    fun signedInStateAndHeadersFollowTheStoredAccessToken() {
        assertFalse(manager.isSignedIn)
        assertEquals("not authorized", headersOrError())

        signInWith(expiresIn = 3_600_000)
        assertTrue(manager.isSignedIn)
        assertEquals("{Authorization=Bearer a1}", headersOrError())

        // An access token that expired 1 ms before `now` is refused just like having no token at
        // all.
        signInWith(expiresIn = -1)
        assertEquals("not authorized", headersOrError())
    }

    @Test
    fun refreshUsesTheStoredTokensAndOnlyRetriesWhatTheServiceDidNotRefuse() {
        val outcomes = mutableListOf<String>()
        val record = { outcomes += "ok" }
        val fail = { code: Int, retry: Boolean -> outcomes += "$code/$retry"; Unit }
        // With no tokens stored, this first call fails with 401 and no retry.
        manager.refreshTokens(record, fail)
        signInWith(expiresIn = 3_600_000)
        refreshAnswer = { it.onRefreshTokenFailed(RefreshTokenFailedEvent("client-1", "refused", 400)) }
        manager.refreshTokens(record, fail)
        refreshAnswer = { it.onRefreshTokenFailed(RefreshTokenFailedEvent("client-1", "down", 503)) }
        manager.refreshTokens(record, fail)
        refreshAnswer = { it.onRefreshTokenCompleted(RefreshTokenCompletedEvent("client-1")) }
        manager.refreshTokens(record, fail)
        // The refused 400 is reported without retry and the 503 with retry, so only a failure the
        // service did not refuse is marked as retryable.
        assertEquals(listOf("401/false", "400/false", "503/true", "ok"), outcomes)
        // The first refresh that reached the refresher carried the stored refresh token, access
        // token and client id.
        assertEquals("r1/a1/client-1", refreshes.first())
    }

    @Test
    fun signOutRunsThePreSignOutTasksWhileSignedInThenClearsEverything() {
        val events = mutableListOf<String>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthorizationEventListener::class.java)) { p, m, args ->
            if (m.name == "equals") p === args[0] else { events += m.name; null }
        } as AuthorizationEventListener
        AuthorizationEventDispatcherSingleton.getInstance().addInternalListener(listener)
        signInWith(expiresIn = 3_600_000)
        preSignOut.register { events += "task signed in: ${manager.isSignedIn}" }
        manager.signOut()
        // The dispatcher is a process-wide singleton, so the listener is taken off again to keep
        // it out of later tests.
        AuthorizationEventDispatcherSingleton.getInstance().internalListeners.remove(listener)
        // The task registered before sign-out ran while the user was still signed in. Only then
        // did listeners get `onSignedOut`, and no other listener method was called.
        assertEquals(listOf("task signed in: true", "onSignedOut"), events)
        assertFalse(manager.isSignedIn)
        // Sign-out removes all cookies first and then syncs the cookie manager.
        assertEquals(listOf("all", "sync"), cookies)
    }

    @Test
    fun anAccessTokenIsFreshOnlyJustAfterARefreshAndValidUntilItExpires() {
        val validator = ActiveUserAccessTokenValidator(store)
        // With nothing stored, the token is neither fresh nor valid.
        assertFalse(validator.isAccessTokenFresh())
        assertFalse(validator.validate())
        // A token that expires in an hour and was refreshed 1 s ago is both fresh and valid.
        signInWith(expiresIn = 3_600_000, refreshedAgo = 1_000)
        assertTrue(validator.isAccessTokenFresh())
        assertTrue(validator.validate())
        // Expiry and refresh age change together here, so the test does not settle which of the
        // two ends freshness.
        signInWith(expiresIn = -1, refreshedAgo = 120_000)
        assertFalse(validator.isAccessTokenFresh())
        assertFalse(validator.validate())
    }
}
