/*
 * Lists the sign-in screens callers can open. The fallback can also start from a given Activity.
 */
package uk.co.quarator.iDAuth.authorisationUi

import android.app.Activity

interface SignInLauncher {
    fun launchOneTapSignIn()
    fun launchNativeSignIn()
    fun launchAlexaAccountLinking()

    fun launchFallbackSignIn()
    fun launchFallbackSignIn(activity: Activity)
}
