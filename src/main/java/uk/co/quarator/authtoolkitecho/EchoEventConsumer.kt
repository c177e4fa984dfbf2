/*
 * Forwards the toolkit's analytics events to an Echo instance with small property maps attached,
 * and pushes the current sign-in state from AuthManager to Echo as a BBCUser whenever user
 * attributes change.
 */
package uk.co.quarator.authtoolkitecho

import java.util.Date
import uk.co.quarator.authtoolkit.EventConsumer
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthManager

class EchoEventConsumer(private val echo: Echo, private val authManager: AuthManager) : EventConsumer {
    /**
     * Both property builders return a new single-entry map on each call, so callers never share or
     * mutate a common map.
     */
    private fun referrerProperties(referrerName: String): HashMap<String, String> {
        val properties = HashMap<String, String>()
        properties["bbc_referrer_url"] = referrerName
        return properties
    }

    private fun backgroundProperties(isBackground: Boolean): HashMap<String, String> {
        val properties = HashMap<String, String>()

        properties["is_background"] = isBackground.toString()

        return properties
    }

    override fun viewEvent(counterName: String) {
        echo.viewEvent(counterName, null)
    }

    override fun viewEvent(counterName: String, referrerName: String) {
        echo.viewEvent(counterName, referrerProperties(referrerName))
    }

    /**
     * Background and user action events differ only in the is_background property, which is "true"
     * or "false".
     */
    override fun backgroundEvent(actionType: String, actionName: String) {
        echo.userActionEvent(actionType, actionName, backgroundProperties(true))
    }

    override fun userActionEvent(actionType: String, actionName: String) {
        echo.userActionEvent(actionType, actionName, backgroundProperties(false))
    }

    /**
     * Custom events pass the caller's map through unchanged as the user action properties.
     */
    override fun customEvent(category: String, action: String, eventProperties: HashMap<String, String>) {
        echo.userActionEvent(category, action, eventProperties)
    }

    override fun userPromiseAttributesUpdated() {
        val signedIn = authManager.isSignedIn
        val signedInUser = if (signedIn) authManager.signedInUser!! else null

        // When signed in, the user carries the hashed id, both token values and the refresh
        // timestamp as a Date; when signed out, a BBCUser with signedIn false and every other
        // field null is sent.
        signedInUser?.run {
            echo.setBBCUser(
                BBCUser(
                    signedIn, hashedUserId,
                    this.token.tokenValue,
                    this.identityToken.tokenValue,
                    Date(refreshTokenTimestamp)
                )
            )
        } ?: run { echo.setBBCUser(BBCUser(signedIn, null, null, null, null)) }
    }
}
