/*
 * Implements AuthToolkitWrapper over the auth toolkit's static auth manager, which most methods
 * fetch fresh on every call. Those methods catch failures from fetching or using the manager, log
 * a warning through Timber, and then return an empty map or null, or do nothing. isSignedIn,
 * register, signIn and signOut catch nothing, so their exceptions reach the caller. Signed-in
 * toolkit users are turned into the app's User model.
 */
package uk.co.quarator.signin.authtoolkit

import android.app.Activity
import android.content.Context
import timber.log.Timber
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.authtoolkitecho.AuthToolkitEcho
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthUser
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.model.User

internal class RealAuthToolkit : AuthToolkitWrapper {

    /**
     * A null client from the toolkit becomes a RuntimeException, so callers always get a non-null
     * Echo.
     */
    override fun createEchoClient(echoFactory: EchoFactory): Echo = AuthToolkitEcho.createEchoClient(echoFactory) ?: throw RuntimeException()

    override fun addListener(eventsListener: AuthorizationEventListener) {
        val authManager = try { AuthToolkit.getAuthManager() } catch (e : Exception) {
            Timber.w(e,"Error in addListener() creating authenticated request metadata, returning empty map.")
            return
        }
        authManager.addListener(eventsListener)
    }

    /**
     * The signed-in check comes first, so a signed-out user gets an empty map without any request
     * metadata being built.
     */
    override fun authenticationHeaders(): Map<String, String> {
        if (!isSignedIn()) return emptyMap()

        val authManager = try { AuthToolkit.getAuthManager() } catch (e : Exception) {
            Timber.w(e,"Error in authenticationHeaders() getting AuthManager, returning empty map.")
            return emptyMap()
        }

        val authenticatedRequestMetadata = try {
                authManager.createAuthenticatedRequestMetadata()
            } catch (e : Exception) {
            Timber.w(e,"Error in authenticationHeaders() creating authenticated request metadata, returning empty map.")
            return emptyMap()
        }

        // Both missing metadata and missing headers give an empty map.
        return authenticatedRequestMetadata?.headers ?: emptyMap()
    }

    override fun initialiseToolkit(context: Context, config: AuthConfig) {
        AuthToolkit.initialiseToolkit(context, config)
    }

    override fun removeListener(eventsListener: AuthorizationEventListener) {
        val authManager = try { AuthToolkit.getAuthManager() } catch (e : Exception) {
            Timber.w(e,"Error in removeListener() getting authManager, returning null.")
            return
        }
        authManager.removeListener(eventsListener)
    }

    override fun showAccountManager(activity: Activity) {
        val authManager = try { AuthToolkit.getAuthManager() } catch (e : Exception) {
            Timber.w(e,"Error getting authManager when calling showAccountManager()")
            return
        }
        authManager.showAccountManager(activity,false)
    }

    /**
     * Has three guarded steps: get the manager, check sign-in, and read the user. A failure at any
     * step, being signed out, or a null user each give null.
     */
    override fun signedInUser(): User? {
        val authManager = try { AuthToolkit.getAuthManager() } catch (e : Exception) {
            Timber.w(e,"Error in signedInUser() getting authManager, returning null.")
            return null
        }
        val signedIn = try { authManager.isSignedIn } catch (e : Exception) {
            Timber.w(e,"Error when getting isSignedIn from authManager, returning null.")
            e.printStackTrace()
            return null
        }
        return if (signedIn) {
            val authUser = try { authManager.signedInUser } catch (e: Exception) {
                Timber.w(e,"Error getting signed in user, returning null.")
                return null
            }
            // This return leaves the whole function, not just the if branch.
            return authUser?.let{toUser(it)}
        }
        else null
    }

    /**
     * Builds User from the display name, postcode area and hashed user id, in that order.
     */
    fun toUser(authUser : AuthUser) = User(authUser.displayName(),authUser.postcodeArea(),authUser.hashedUserId)

    /**
     * Unlike the guarded methods, an exception from getting the manager propagates, and so it also
     * reaches authenticationHeaders.
     */
    override fun isSignedIn() = AuthToolkit.getAuthManager().isSignedIn

    override fun register() {
        AuthToolkit.getAuthManager().register()
    }

    override fun signIn() {
        AuthToolkit.getAuthManager().signIn()
    }

    override fun signOut() {
        AuthToolkit.getAuthManager().signOut()
    }
}
