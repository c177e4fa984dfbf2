package uk.co.quarator.iDAuth;

import uk.co.quarator.iDAuth.events.SignInCancelledEvent;
import uk.co.quarator.iDAuth.events.SignInFailedEvent;
import uk.co.quarator.iDAuth.events.SignedInEvent;

public interface SignInEventListener {
    void onSignIn(SignedInEvent event);

    void onSignInFailed(SignInFailedEvent event);

    void onSignInCancelled(SignInCancelledEvent event);
}
