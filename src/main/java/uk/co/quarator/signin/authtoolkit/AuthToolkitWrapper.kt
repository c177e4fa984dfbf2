/*
 * Lets AuthToolkitSignInProvider take its toolkit as a constructor argument instead of calling the
 * static toolkit itself; RealAuthToolkit is the implementation over the static toolkit.
 */
package uk.co.quarator.signin.authtoolkit

import android.app.Activity
import android.content.Context
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.model.User

internal interface AuthToolkitWrapper {

    fun createEchoClient(echoFactory: EchoFactory): Echo

    fun addListener(eventsListener: AuthorizationEventListener)

    fun authenticationHeaders() : Map<String, String>

    fun initialiseToolkit(context: Context, config: AuthConfig)

    @Throws(Exception::class)
    fun isSignedIn(): Boolean

    @Throws(Exception::class)
    fun register()

    fun removeListener(eventsListener: AuthorizationEventListener)

    fun showAccountManager(activity: Activity)

    @Throws(Exception::class)
    fun signIn()

    @Throws(Exception::class)
    fun signOut()

    fun signedInUser(): User?
}
