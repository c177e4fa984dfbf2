/*
 * The app's sign-in contract, implemented here by NoSignInProvider, which does nothing, and
 * AuthToolkitSignInProvider, which delegates to the auth toolkit.
 */
package uk.co.quarator.signin

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.model.User

interface SignInProvider {
    fun signOut()
    fun launchSignInActivity()
    fun register()

    fun removeOnSignInListener(listener: SignInListener)
    fun addOnSignInListener(listener: SignInListener)
    fun showAccountManager(activity: Activity)
    fun refreshConfiguration(disposable: CompositeDisposable)

    /**
     * Read-only to callers; whether a read is live or fixed is up to each implementation.
     */
    val signedInUser: User?
    val isSignedIn: Boolean
    val authenticationHeaders: Map<String, String>
}
