/*
 * Callbacks a sign-in provider makes as sign-in, sign-out and token-refresh events happen.
 */
package uk.co.quarator.signin

interface SignInListener {
    fun onSignedOut()

    fun onRefreshTokenFailed()

    fun onActiveUserChanged()

    fun onSignIn()

    fun onRefreshTokenCompleted()

    fun onSignInFailed()
}
