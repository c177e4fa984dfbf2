package uk.co.quarator.iDAuth;

import uk.co.quarator.iDAuth.events.SignInCancelledEvent;
import uk.co.quarator.iDAuth.events.SignInFailedEvent;
import uk.co.quarator.iDAuth.events.SignedInEvent;

public interface SignInEventListener {
    void onSignIn(SignedInEvent event);

    void onSignInFailed(SignInFailedEvent event);

    /** Listeners that do not care about a cancelled sign-in need not override this. */
    default void onSignInCancelled(SignInCancelledEvent event) {
    }
}
