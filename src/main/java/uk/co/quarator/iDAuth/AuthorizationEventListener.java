/*
 * Gathers refresh, sign-in, marketing and active-user callbacks plus the sign-out callbacks into
 * the single listener type that AuthorizationEventDispatcher notifies.
 */
package uk.co.quarator.iDAuth;

import activeuser.ActiveUserListener;

import uk.co.quarator.iDAuth.events.SignOutFailedEvent;
import uk.co.quarator.iDAuth.events.SignedOutEvent;

public interface AuthorizationEventListener extends RefreshEventListener, SignInEventListener,
        MarketingEventListener, ActiveUserListener {

    @Override
    void onActiveUserChanged();

    void onSignOutFailed(SignOutFailedEvent signOutEvent);

    void onSignedOut(SignedOutEvent signOutEvent);

}
