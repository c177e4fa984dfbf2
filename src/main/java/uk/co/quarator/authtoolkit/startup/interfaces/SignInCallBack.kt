package uk.co.quarator.authtoolkit.startup.interfaces

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * How a sign-in screen reports back: the code is exchanged for tokens (true when the user may be
 * offered auto sign-in), then the outcome follows.
 */
interface SignInCallBack {
    suspend fun exchange(authResponse: AuthResponse?): Result<Boolean>

    fun onCancel()

    fun onFailure()

    fun onSuccess(authResponse: AuthResponse, autoSignInOption: AutoSignInOption?, itemName: String?)
}
