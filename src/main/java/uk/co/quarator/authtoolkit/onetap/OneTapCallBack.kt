package uk.co.quarator.authtoolkit.onetap

import uk.co.quarator.authtoolkitshared.AutoSignInOption

/** How the one-tap screen reports back to the authorization coordinator. */
interface OneTapCallBack {
    suspend fun exchange(authCode: String): Result<Boolean>

    fun onFailure(errorType: OneTapSignInFailureType)

    fun onSignInShare(autoSignInOption: AutoSignInOption, itemName: String)

    fun onSuccess()

    /** Signs in with a saved username and password; success gets the authorisation code. */
    suspend fun signIn(username: String, password: String): Result<String>
}
