/*
 * Links notification registration to authorization events. Of all the listener callbacks, only a
 * completed token refresh does anything. When that event arrives and the user type provider
 * reports ACCOUNT, the listener asks the registration manager to register and ignores both the
 * success and the failure outcome. Every other event has an empty body.
 */
package uk.co.quarator.authtoolkit.notifications

import uk.co.quarator.authtoolkit.UserTypeProvider
import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.events.MarketingOptInEvent
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInCancelledEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent

internal class NotificationsRegistrationAuthorizationEventListener(
    private val notificationsRegistrationManager: NotificationsRegistrationManager,
    private val userTypeProvider: UserTypeProvider,
) : AuthorizationEventListener {
    override fun onSignIn(signedInEvent: SignedInEvent) { }

    override fun onMarketingOptInReceived(marketingOptInEvent: MarketingOptInEvent?) { }

    override fun onSignOutFailed(signOutFailedEvent: SignOutFailedEvent) { }

    override fun onRefreshTokenFailed(refreshTokenFailedEvent: RefreshTokenFailedEvent?) { }

    override fun onSignInCancelled(signInCancelledEvent: SignInCancelledEvent) { }

    override fun onSignedOut(signedOutEvent: SignedOutEvent?) { }

    override fun onSignInFailed(signInFailedEvent: SignInFailedEvent) { }

    override fun onRefreshTokenCompleted(refreshTokenCompletedEvent: RefreshTokenCompletedEvent?) {
        // The user type is read when the event arrives, so a PROFILE or null user at refresh time
        // skips registration altogether instead of getting a failure.
        if (userTypeProvider.userType == UserType.ACCOUNT) {
            // Both callback methods are empty, so a failed registration is neither retried nor
            // reported by this listener.
            notificationsRegistrationManager.register(object : NotificationRegistrationCallback {
                override fun success() {}

                override fun failure(reason: NotificationsRegistrationFailureReason) {}
            })
        }
    }

    override fun onActiveUserChanged() { }
}
