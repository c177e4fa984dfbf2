/*
 * Connects a SignInView and a menu item to a SignInProvider. bind sets the starting visibility
 * from the provider and wires the buttons to sign in, register or the sign-out dialog. It also
 * registers two provider listeners: one mirrors sign-in and sign-out onto the view and the menu
 * item, and the other shows a failure dialog once the activity is resumed. bind overwrites the
 * stored listeners, and unbind removes only the latest pair, so call unbind before binding again.
 */
package bbc.mobile.news.v3.ui.preference

import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import bbc.mobile.news.signin.SignInListener
import bbc.mobile.news.signin.SignInProvider
import bbc.mobile.news.v3.ui.dialog.SignInFailedDialogFragment
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment
import javax.inject.Inject

class SignInViewBinder @Inject constructor(private val signInProvider: SignInProvider) {

    private var signInOutEventHandler: SignInListener?=null
    private var dialogControllerOne: SignInListener?=null

    /**
     * Signed-in state is read from isForceSignOut; the view and the menu item both start from this
     * value.
     */
    private val isSignedIn
        get() = signInProvider.isForceSignOut

    fun bind(view: SignInView, activity: AppCompatActivity, menuItem: MenuItem) {
        view.setIsSignedIn(signInProvider.isForceSignOut)

        view.signInButtonListener = View.OnClickListener {
            // When the provider is unavailable, the tap does nothing.
            if (signInProvider.isAvailable) {
                signInProvider.signIn()
            }
        }

        view.registerButtonListener = View.OnClickListener {
            signInProvider.register()
        }

        view.signOutButtonListener = View.OnClickListener { v ->
            // Show the sign out dialog
            val dialog = SignOutDialogFragment()
            dialog.show(activity.fragmentManager, SIGN_OUT_DIALOG)
        }

        // Configure sign in/out listener
        signInOutEventHandler = SignInStateTracker(view, menuItem)
        // Receives provider callbacks until unbind removes it.
        signInOutEventHandler?.apply {
            signInProvider.addListener(this)
        }

        // Show errors if sign in fails
        dialogControllerOne = DialogController(activity)
        dialogControllerOne?.apply {
            signInProvider.addListener(this)
        }

        // Set the initial menu state
        menuItem.setVisible(!isSignedIn)
    }

    /**
     * Before any bind both references are null, so nothing is removed.
     */
    fun unbind() {
        signInOutEventHandler?.apply {
            signInProvider.removeListener(this)
        }
        dialogControllerOne?.apply {
            signInProvider.removeListener(this)
        }
    }

    /**
     * A silent sign-in is handled like a normal one, and the menu item is always shown only while
     * signed out.
     */
    private inner class SignInStateTracker(private val view: SignInView, private val menuItem: MenuItem)
        : SignInListener {

        override fun onUserSignedInSilent() {
            onUserSignedIn()
        }

        override fun onUserSignedIn() {
            view.setIsSignedIn(true)
            menuItem.setVisible(false)
        }

        override fun onUserSignedOut() {
            view.setIsSignedIn(false)
            menuItem.setVisible(true)
        }
    }

    private inner class DialogController(private val activity: AppCompatActivity) : SignInListener {

        /**
         * Silent failures show nothing; a non-silent failure creates an observer that defers the
         * dialog until the activity resumes.
         */
        override fun onSignInFailed(silent: Boolean) {
            // Show sign in failed dialog
            if (!silent) {
                // Wait for the activity to resume before showing the dialog
                DialogLifecycleObserver(
                        activity,
                        activity.lifecycle,
                        {
                            val failedDialog = SignInFailedDialogFragment.newInstance()
                            failedDialog.show(activity.fragmentManager, SIGN_IN_FAILED_DIALOG)
                        }
                )
            }
        }
    }

    /**
     * Registering in init means constructing the observer is enough. Lifecycle delivers past
     * events up to the current state, so an already resumed activity gets ON_RESUME right away.
     */
    private inner class DialogLifecycleObserver(private val activity: AppCompatActivity,
                                                lifecycle: Lifecycle,
                                                private val onActivityReady: (FragmentManager) -> Unit)
        : LifecycleObserver {

        init {
            lifecycle.addObserver(this)
        }

        /**
         * Runs the callback and then removes itself, so each failure shows its dialog at most
         * once.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            onActivityReady(activity.supportFragmentManager)
            activity.lifecycle.removeObserver(this)
        }
    }

    /**
     * Tags under which the dialogs are added to the fragment manager.
     */
    private companion object {
        private const val SIGN_OUT_DIALOG = "SignInViewBinder.SIGN_OUT_DIALOG"
        private const val SIGN_IN_FAILED_DIALOG = "SignInViewBinder.SIGN_IN_FAILED_DIALOG"
    }
}
