// Stand-in for the sign-in toolkit's entry point (uk.co.quarator.authtoolkit.AuthToolkit), the
// client of the sign-in service, which is not rebuilt here. Written from its callers (RealAuthToolkit,
// AuthToolkitEcho): the app can initialise it, listen to it and ask for the user, and it answers
// as a sign-in service that cannot be reached: nobody is signed in, and sign-in and refresh fail.
// The members InternalAuthToolkit forwards to answer the same way: the authenticated HTTP client
// is the toolkit's AuthHTTPClient around the app's client (no valid token, so requests go out
// without credentials as the client's rules say), the flagpoles are the defaults (no config
// fetched), notification registration and tag subscriptions fail as signed out.
package uk.co.quarator.authtoolkit

import android.app.Activity
import android.content.Context
import authsupport.RequestAllowlist
import authsupport.SignOutCoordinator
import authsupport.TokenValidationResult
import java.util.concurrent.Executors
import uk.co.quarator.authtoolkit.circuitBreaker.CircuitBreaker
import uk.co.quarator.authtoolkit.notifications.NotificationRegistrationCallback
import uk.co.quarator.authtoolkit.notifications.NotificationTagDetails
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationDetails
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationFailureReason
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationRequestConfig
import uk.co.quarator.authtoolkit.notifications.NotificationsRegistrationSignedOutException
import uk.co.quarator.httpclient.BBCHttpClient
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

    val devAuthToolkit: AuthToolkitDeveloperAPI = object : AuthToolkitDeveloperAPI {}

    val internalAuthManager: AuthManager
        get() = getAuthManager()

    val internalFlagpoles: Flagpoles = object : Flagpoles {
        override fun getLastKnownFlagpoles() = FlagpolesAvailability.DEFAULT
        override fun requestFlagpoles() {}
    }

    fun createDecoratedAuthHTTPClientInternal(wrappedHttpClient: BBCHttpClient?): AuthenticatedClient =
        AuthHTTPClient(
            requireNotNull(wrappedHttpClient) { "An HTTP client to decorate is required" },
            internalAuthManager,
            RequestAllowlist(),
            SignOutCoordinator(),
            internalAuthManager,
            object : TokenValidator {
                override fun isAccessTokenFresh() = false
                override fun validate() = false
            },
            TokenValidationResult(),
            Executors.newSingleThreadExecutor(),
            internalFlagpoles,
            CircuitBreaker({ Config().circuitBreakerDurationInSeconds })
        )

    fun setEventConsumerInternal(eventConsumerToSet: EventConsumer) {
        eventConsumerProvider.eventConsumer = eventConsumerToSet
    }

    suspend fun getNotificationTagSubscriptions(url: String): Result<List<NotificationTagDetails>> =
        Result.failure(NotificationsRegistrationSignedOutException())

    fun internalRegisterForNotifications(
        notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig,
        notificationRegistrationCallback: NotificationRegistrationCallback
    ) = notificationRegistrationCallback.failure(NotificationsRegistrationFailureReason.SIGNED_OUT)

    suspend fun internalRegisterForNotifications(
        notificationsRegistrationRequestConfig: NotificationsRegistrationRequestConfig
    ): Result<NotificationsRegistrationDetails> = Result.failure(NotificationsRegistrationSignedOutException())

    suspend fun internalSubscribeToNotificationTag(notificationTagDetails: NotificationTagDetails, url: String): Result<Unit> =
        Result.failure(NotificationsRegistrationSignedOutException())

    suspend fun internalUnsubscribeFromNotificationTag(notificationTagDetails: NotificationTagDetails, url: String): Result<Unit> =
        Result.failure(NotificationsRegistrationSignedOutException())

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
