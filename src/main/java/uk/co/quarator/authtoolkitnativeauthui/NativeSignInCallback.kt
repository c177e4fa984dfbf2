package uk.co.quarator.authtoolkitnativeauthui

import uk.co.quarator.authtoolkitnativeauthui.ui.error.SignInErrorType
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/** How the native sign-in screens report back to the authorization coordinator. */
interface NativeSignInCallback {
    suspend fun exchange(authCode: String): Result<Boolean>

    fun onCancel()

    fun onError(error: String, signInError: SignInErrorType, traceId: String?)

    fun onHelpViewed(label: String)

    fun onRegistrationViewed()

    fun onSignInShare(autoSignInOption: AutoSignInOption, itemName: String)

    fun onSignInViewed()

    fun onSuccess()

    fun showOrHideToggleClicked(itemText: String)

    /** Signs in with the form's username and password; success gets the authorisation code. */
    suspend fun signIn(username: String, password: String): Result<String>
}
