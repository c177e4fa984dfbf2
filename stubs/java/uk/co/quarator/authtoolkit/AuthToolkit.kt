// Stand-in for the sign-in toolkit's entry point (uk.co.quarator.authtoolkit.AuthToolkit), the
// client of the sign-in service, which is not rebuilt here. Written from its callers (RealAuthToolkit,
// AuthToolkitEcho): the app can initialise it, listen to it and ask for the user, and it answers
// as a sign-in service that cannot be reached: nobody is signed in, and sign-in and refresh fail.
package uk.co.quarator.authtoolkit

import android.app.Activity
import android.content.Context
import uk.co.quarator.authtoolkit.profiles.AccountSwitchAuthoriser
import uk.co.quarator.authtoolkit.profiles.listeners.ProfilePickerResultListener
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.AuthUser
import uk.co.quarator.iDAuth.AuthorizationEventDispatcher
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.AuthorizedRequestMetadata
import uk.co.quarator.iDAuth.NotAuthorizedException
import uk.co.quarator.iDAuth.events.SignInFailedEvent

object AuthToolkit {
    private const val SERVICE_UNAVAILABLE = "The sign-in service is not available"

    @Volatile
    private var authManager: AuthManager? = null

    /** Where the toolkit's statistics go (the app's analytics, see AuthToolkitEcho). */
    val eventConsumerProvider = EventConsumerProvider()

    fun initialiseToolkit(context: Context, config: AuthConfig) {
        authManager = UnreachableServiceAuthManager(config.clientId)
    }

    fun getAuthManager(): AuthManager =
        authManager ?: throw IllegalStateException("AuthToolkit.initialiseToolkit has not been called")

    private class UnreachableServiceAuthManager(private val clientId: String) : AuthManager {
        private val dispatcher = AuthorizationEventDispatcher(Runnable::run)

        override val signedInUser: AuthUser? = null
        override val isSignedIn: Boolean = false

        override fun addListener(authorizationEventListener: AuthorizationEventListener?) {
            authorizationEventListener?.let { dispatcher.addListener(it) }
        }

        override fun removeListener(authorizationEventListener: AuthorizationEventListener?) {
            authorizationEventListener?.let { dispatcher.removeListener(it) }
        }

        private fun failSignIn() = dispatcher.onSignInFailed(SignInFailedEvent(clientId, SERVICE_UNAVAILABLE, 0))

        override fun register() = failSignIn()
        override fun registerWithUplift(policy: String) = failSignIn()
        override fun signIn() = failSignIn()
        override fun signInWithUplift(policy: String) = failSignIn()
        override fun signOut() {}
        override fun signOutDueToRevokedToken() {}
        override fun showAccountManager(
            activity: Activity,
            switchingEnabled: Boolean?,
            accountSwitchAuthoriser: AccountSwitchAuthoriser?,
            profilePickerResultListener: ProfilePickerResultListener?
        ) {}
        override fun showProfilePicker(
            activity: Activity,
            profilePickerResultListener: ProfilePickerResultListener?,
            accountSwitchAuthoriser: AccountSwitchAuthoriser?
        ) {}
        override fun disableProfiles() {}
        override fun accountLink(success: () -> Unit, failure: () -> Unit, clientId: String?, activity: Activity?) = failure()
        override suspend fun alexaAccountLink(
            skillClientId: String, redirectURI: String, redirectURIKey: String?,
            fragment: String, scope: String, skillStage: String
        ) {}
        override fun createAuthenticatedRequestMetadata(): AuthorizedRequestMetadata =
            throw NotAuthorizedException("No signed in user")
        // The service may be back later, so the refresh may be tried again.
        override fun refreshTokens(success: () -> Unit, failure: (errorCode: Int, shouldRetry: Boolean) -> Unit) =
            failure(0, true)
    }
}
