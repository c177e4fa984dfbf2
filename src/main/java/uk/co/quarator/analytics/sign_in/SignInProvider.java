package uk.co.quarator.analytics.sign_in;

import androidx.annotation.Nullable;

import java.util.Map;

import uk.co.quarator.model.User;

/**
 * The signed-in state the chrysalis line's features read: whether a user is signed in, who, the
 * headers of authenticated requests, and sign-in events.
 */
public interface SignInProvider {

    boolean isSignedIn();

    @Nullable
    User getSignedInUser();

    Map<String, String> getAuthenticationHeaders();

    void addOnSignInListener(SignInListener listener);
}
