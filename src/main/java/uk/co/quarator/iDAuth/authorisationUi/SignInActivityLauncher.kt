/*
 * Opens each sign-in screen by starting an explicit Intent for its activity class. Launches made
 * from the stored Context add FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting
 * Context is not an Activity. The Activity overload of the fallback starts from the given Activity
 * instead.
 */
package uk.co.quarator.iDAuth.authorisationUi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity
import uk.co.quarator.authtoolkit.tabhost.SignInActivity
import uk.co.quarator.authtoolkit.onetap.OneTapSignInActivity
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInActivity

/**
 * The context is kept for the launcher's lifetime and used by every no-argument launch.
 */
class SignInActivityLauncher(val context: Context) : SignInLauncher {
    override fun launchAlexaAccountLinking() {
        Intent(context, AppToAppLinkingActivity::class.java)
                .apply { addFlags(FLAG_ACTIVITY_NEW_TASK) }
                .also { context.startActivity(it) }
    }

    override fun launchFallbackSignIn() {
        Intent(context, SignInActivity::class.java)
                .apply { addFlags(FLAG_ACTIVITY_NEW_TASK) }
                .also { context.startActivity(it) }
    }

    override fun launchNativeSignIn() {
        Intent(context, NativeSignInActivity::class.java)
                .apply { addFlags(FLAG_ACTIVITY_NEW_TASK) }
                .also { context.startActivity(it) }
    }

    override fun launchOneTapSignIn() {
        Intent(context, OneTapSignInActivity::class.java)
                .apply { addFlags(FLAG_ACTIVITY_NEW_TASK) }
                .also { context.startActivity(it) }
    }

    /**
     * No NEW_TASK flag is added here, so the sign-in screen opens in the caller's existing task.
     */
    override fun launchFallbackSignIn(activity:Activity) {
        activity.startActivity(Intent(activity, SignInActivity::class.java))
    }
}
