package uk.co.quarator.iDAuth

import android.app.Activity
import exceptions.TokenRevokedException
import uk.co.quarator.authtoolkit.AuthToolkitVersionStatSender
import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.Storage
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.AutoSignInPerformer
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.monitoring.Reporter
import uk.co.quarator.authtoolkit.profiles.AccountSwitchAuthoriser
import uk.co.quarator.authtoolkit.profiles.listeners.ProfilePickerResultListener
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.authtoolkitexperimentation.interfaces.ExperimentationToolkit
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.cookies.CookieManagerFacade
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent
import uk.co.quarator.iDAuth.v5.V5AuthorizationCoordinator
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.refresh.RefreshCoordinator
import uk.co.quarator.iDAuth.v5.signout.PreSignOutTaskRegistry
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * The toolkit's AuthManager: the signed-in user is the one in the token store; sign-in and
 * registration journeys go through the authorization coordinator, refreshes through the refresh
 * coordinator, and events reach listeners through the shared dispatcher.
 */
internal class AndroidAuthManager(
    private val authConfiguration: AuthConfig,
    private val simpleStore: SimpleStore,
    private val httpClient: BBCHttpClient,
    private val cookieManagerFacade: CookieManagerFacade,
    private val configRepo: ConfigRepo,
    private val authorizationCoordinator: V5AuthorizationCoordinator,
    private val eventConsumerProvider: EventConsumerProvider,
    private val idctaConfigRepo: IdctaConfigRepo,
    authToolkitVersionStatSender: AuthToolkitVersionStatSender,
    private val preSignOutTaskRegistry: PreSignOutTaskRegistry,
    private val signOutRunnableExecutor: SignOutRunnableExecutor,
    private val reporter: Reporter,
    private val tokenProvider: TokenProvider,
    private val autoSignInPerformer: AutoSignInPerformer,
    private val tokenRefreshCoordinator: RefreshCoordinator,
    private val autoSignInStorage: Storage,
    private val loginProviderWriter: LoginProviderWriter,
    private val experimentationToolkit: ExperimentationToolkit
) : AuthManager {
    private val dispatcher get() = AuthorizationEventDispatcherSingleton.getInstance()
    private val adminStorage = AdminStorage(simpleStore)
    private val tokenStore = TokenStore(simpleStore)

    init {
        authToolkitVersionStatSender.sendVersionStat()
    }

    override val signedInUser: AuthUser?
        get() = ActiveAuthUserStore(simpleStore).getActiveAuthUserResult().valueOrNull

    override val isSignedIn: Boolean
        get() = signedInUser != null

    override fun addListener(authorizationEventListener: AuthorizationEventListener?) {
        authorizationEventListener?.let { dispatcher.addListener(it) }
    }

    override fun removeListener(authorizationEventListener: AuthorizationEventListener?) {
        authorizationEventListener?.let { dispatcher.removeListener(it) }
    }

    override fun register() =
        authorizationCoordinator.register(autoSignInPerformer.isAutoSignInEnabled())

    override fun registerWithUplift(policy: String) = authorizationCoordinator.registerWithUplift(policy)

    override fun signIn() =
        authorizationCoordinator.signIn(isAutoSignInEnabled = autoSignInPerformer.isAutoSignInEnabled())

    override fun signInWithUplift(policy: String) = authorizationCoordinator.signInWithUplift(policy)

    /**
     * The pre-sign-out tasks run first, while the user's tokens are still there; then the store,
     * the shared sign-in and the sign-in cookies are cleared and the listeners hear of it.
     */
    override fun signOut() {
        signOutRunnableExecutor.execute {
            preSignOutTaskRegistry.runTasks()
            simpleStore.clearStore(false)
            loginProviderWriter.setLocalSignOutFlag(true)
            cookieManagerFacade.removeAllCookies()
            cookieManagerFacade.sync()
            dispatcher.onSignOut(SignedOutEvent())
        }
    }

    @Throws(TokenRevokedException::class)
    override fun signOutDueToRevokedToken() = signOut()

    // The account manager and profile picker screens' host is not in the tree: nothing is shown,
    // and the listener hears so.
    override fun showAccountManager(
        activity: Activity,
        switchingEnabled: Boolean?,
        accountSwitchAuthoriser: AccountSwitchAuthoriser?,
        profilePickerResultListener: ProfilePickerResultListener?
    ) {
        profilePickerResultListener?.notShown()
    }

    override fun showProfilePicker(
        activity: Activity,
        profilePickerResultListener: ProfilePickerResultListener?,
        accountSwitchAuthoriser: AccountSwitchAuthoriser?
    ) {
        profilePickerResultListener?.notShown()
    }

    // Profiles are never shown (above), so there is nothing to turn off.
    override fun disableProfiles() {}

    /**
     * A signed-in user is linked at once; otherwise the user signs in first and the link follows
     * the sign-in.
     */
    override fun accountLink(success: () -> Unit, failure: () -> Unit, clientId: String?, activity: Activity?) {
        if (isSignedIn) {
            success()
        } else {
            authorizationCoordinator.signIn(accountLinkingCallback = success, clientId = clientId, activity = activity)
        }
    }

    override suspend fun alexaAccountLink(
        skillClientId: String,
        redirectURI: String,
        redirectURIKey: String?,
        fragment: String,
        scope: String,
        skillStage: String
    ) = authorizationCoordinator.launchAlexaAccountLinking(
        skillClientId, redirectURI, fragment, scope, skillStage, eventConsumerProvider, redirectURIKey
    )

    /** The active user's access token as a bearer header; only while it has not expired. */
    @Throws(NotAuthorizedException::class)
    override fun createAuthenticatedRequestMetadata(): AuthorizedRequestMetadata {
        val accessToken = tokenStore.getActiveUserAccessTokenResult().valueOrNull?.accessToken
        if (accessToken == null || accessToken.expiryTime <= System.currentTimeMillis()) {
            throw NotAuthorizedException("No signed in user with a valid access token")
        }
        return AuthorizedRequestMetadata(mapOf("Authorization" to "Bearer ${accessToken.value}"))
    }

    /**
     * Refreshes the administrator's tokens; without stored tokens there is nothing to refresh and
     * it fails without retry. A refusal (4xx) is not worth retrying, anything else may be.
     */
    override fun refreshTokens(success: () -> Unit, failure: (errorCode: Int, shouldRetry: Boolean) -> Unit) {
        val refreshToken = adminStorage.getRefreshTokenResult().valueOrNull
        val accessToken = adminStorage.getAccessTokenResult().valueOrNull?.accessToken
        if (refreshToken == null || accessToken == null) {
            failure(NO_TOKENS, false)
            return
        }
        tokenRefreshCoordinator.refresh(
            adminStorage,
            refreshToken.refreshToken,
            accessToken,
            object : RefreshEventListener {
                override fun onRefreshTokenCompleted(event: RefreshTokenCompletedEvent) = success()
                override fun onRefreshTokenFailed(event: RefreshTokenFailedEvent) =
                    failure(event.errorCode, event.errorCode !in 400..499)
            },
            null,
            refreshToken.clientId?.value
        )
    }

    private companion object {
        const val NO_TOKENS = 401
    }
}
