/*
 * Sign-in contract covering sign-in, sign-out, registration and refresh, with changes reported to
 * listeners.
 */
package bbc.mobile.news.signin

interface SignInProvider {
    fun addListener(listener: SignInListener)
    val isForceSignOut: Boolean
    fun signIn()
    fun removeListener(listener: SignInListener)
    fun signOut()
    fun refreshSession()
    val isAvailable: Boolean
    fun register()
}
