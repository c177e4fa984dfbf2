/*
 * Sign-in provider that does nothing: each action is a no-op and listeners are never kept or
 * called, so callers always see no user, not signed in and no headers.
 */
package uk.co.quarator.signin

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.model.User

class NoSignInProvider : SignInProvider {
    override fun signOut() { }

    override fun launchSignInActivity() { }

    override fun register() { }

    /**
     * The private setters are never used, so these stay null and false for the object's life.
     */
    override var signedInUser: User? = null
        private set

    override var isSignedIn: Boolean = false
        private set

    override val authenticationHeaders: Map<String, String> = emptyMap()

    override fun addOnSignInListener(listener: SignInListener) { }

    override fun removeOnSignInListener(listener: SignInListener) { }

    override fun showAccountManager(activity: Activity) { }

    override fun refreshConfiguration(disposable: CompositeDisposable) { }
}
