/*
 * Sign-in provider that does nothing: calls are ignored, listeners are neither kept nor notified,
 * and it reports unavailable with no forced sign-out.
 */
package bbc.mobile.news.signin

class NoSignInProvider:SignInProvider {
    override fun refreshSession() {

    }

    override fun addListener(listener: SignInListener) {

    }

    override val isForceSignOut: Boolean = false

    override fun signIn() {

    }

    override fun removeListener(listener: SignInListener) {

    }

    override fun signOut() {

    }

    override val isAvailable: Boolean = false

    override fun register() {

    }
}
