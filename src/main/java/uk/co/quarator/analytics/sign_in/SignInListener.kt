/*
 * The callbacks take no arguments, so a listener must read new state, such as the user, by other
 * means.
 */
package uk.co.quarator.analytics.sign_in

/**
 * Sign-in events, heard through [SignInProvider.addOnSignInListener].
 */
interface SignInListener {
    fun onActiveUserChanged()

    fun onRefreshTokenCompleted()

    fun onRefreshTokenFailed()

    fun onSignIn()

    fun onSignInCancelled()

    fun onSignInFailed()

    fun onSignedOut()
}
