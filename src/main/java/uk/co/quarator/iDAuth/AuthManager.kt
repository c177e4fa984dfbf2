package uk.co.quarator.iDAuth

import android.app.Activity
import androidx.annotation.UiThread
import exceptions.TokenRevokedException
import uk.co.quarator.authtoolkit.profiles.AccountSwitchAuthoriser
import uk.co.quarator.authtoolkit.profiles.listeners.ProfilePickerResultListener

interface AuthManager : TokenRefresher {
    /** Returns the currently signed in user, or null if not signed in */
    val signedInUser: AuthUser?

    /** Returns true if there is a signed in user, false if not */
    val isSignedIn: Boolean

    /**
     * Adds an AuthorizationEventListener to AuthManager
     * An AuthorizationEventListener provides callbacks for AuthManager events
     */
    fun addListener(authorizationEventListener: AuthorizationEventListener?)

    /**
     * Removes an AuthorizationEventListener from AuthManager
     */
    fun removeListener(authorizationEventListener: AuthorizationEventListener?)

    /** kicks off the registration journey  */
    fun register()

    /** kicks off a registration journey with a specific uplift policy  */
    fun registerWithUplift(policy: String)

    /** kicks off the sign in journey  */
    fun signIn()

    /** kicks off a signing journey with a specific uplift policy  */
    fun signInWithUplift(policy: String)

    /** signs the user out  */
    fun signOut()

    /**
     * Signs the user out because the refresh token has been revoked
     */
    @Throws(TokenRevokedException::class)
    fun signOutDueToRevokedToken()

    /**
     * Must be called on the UI thread. switchingEnabled is nullable, and the authoriser and
     * listener default to null.
     */
    @UiThread
    fun showAccountManager(
        activity: Activity,
        switchingEnabled: Boolean?,
        accountSwitchAuthoriser: AccountSwitchAuthoriser? = null,
        profilePickerResultListener: ProfilePickerResultListener? = null
    )

    /**
     * Must be called on the UI thread. The listener is required but may be null, while the
     * authoriser defaults to null.
     */
    @UiThread
    fun showProfilePicker(
        activity: Activity,
        profilePickerResultListener: ProfilePickerResultListener?,
        accountSwitchAuthoriser: AccountSwitchAuthoriser? = null
    )

    fun disableProfiles()

    /** links alexa account  */
    fun accountLink(
        success: () -> Unit,
        failure: () -> Unit,
        clientId: String?,
        activity: Activity?
    )

    /**
     * Only the skill client id and redirect URI are required. skillStage defaults to
     * "development", so callers who want another stage must pass it.
     */
    suspend fun alexaAccountLink(
        skillClientId: String,
        redirectURI: String,
        redirectURIKey: String? = null,
        fragment: String = "skill-account-linking-consent",
        scope: String = "alexa::skills:account_linking",
        skillStage: String = "development"
    )

    /**
     * @throws NotAuthorizedException when the user is not authorized
     */
    @Throws(NotAuthorizedException::class)
    fun createAuthenticatedRequestMetadata(): AuthorizedRequestMetadata
}
