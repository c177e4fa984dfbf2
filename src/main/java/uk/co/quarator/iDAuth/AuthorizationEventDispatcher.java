/*
 * Fans authorization events out to two listener lists. Internal listeners run at once on the
 * calling thread, and external listeners run through the injected poster. Each on* method wraps
 * one listener callback in a ListenerAction and hands it to dispatch, which runs that action
 * against every listener in both lists. The lists are copy-on-write, so dispatch walks a snapshot
 * while listeners are added or removed.
 */
package uk.co.quarator.iDAuth;

import activeuser.ActiveUserListener;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.iDAuth.events.MarketingOptInEvent;
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent;
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent;
import uk.co.quarator.iDAuth.events.SignInCancelledEvent;
import uk.co.quarator.iDAuth.events.SignInFailedEvent;
import uk.co.quarator.iDAuth.events.SignOutFailedEvent;
import uk.co.quarator.iDAuth.events.SignedInEvent;
import uk.co.quarator.iDAuth.events.SignedOutEvent;

public class AuthorizationEventDispatcher {

    /**
     * Copy-on-write, so a listener that adds or removes listeners during a callback does not break
     * the loop in dispatch.
     */
    public final List<AuthorizationEventListener> listeners = new CopyOnWriteArrayList<>();
    public final List<AuthorizationEventListener> internalListeners = new CopyOnWriteArrayList<>();
    public final ThreadEventPoster poster;
    /**
     * Runs the runnable directly on the caller's thread, so internal listeners finish before
     * dispatch moves on.
     */
    public final ThreadEventPoster immediatePoster = Runnable::run;

    public AuthorizationEventDispatcher(ThreadEventPoster poster) {
        this.poster = poster;
    }

    public void addInternalListener(AuthorizationEventListener listener) {
        // A listener already present by equals is not added again, so it is notified once per
        // event.
        if(!internalListeners.contains(listener)) {
            internalListeners.add(listener);
        }
    }

    public void addListener(AuthorizationEventListener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // Internal listeners are notified synchronously, external ones through the supplied poster
    public final void dispatch(ListenerAction action) {
        // Internal listeners are all notified before the external batch is posted, so they see
        // each event first.
        immediatePoster.post(() -> {
            for (@NonNull AuthorizationEventListener l : internalListeners) {
                action.accept(l);
            }
        });

        // The poster picks the thread and timing for external listeners; the lambda captures the
        // action and its event until it runs.
        poster.post(() -> {
            for (@NonNull AuthorizationEventListener l : listeners) {
                action.accept(l);
            }
        });

    }

    public void onActiveUserChanged() {
        // A method reference works here because AuthorizationEventListener extends
        // ActiveUserListener.
        dispatch(ActiveUserListener::onActiveUserChanged);
    }

    public void onMarketingOptInReceived(MarketingOptInEvent event) {
        dispatch(l -> l.onMarketingOptInReceived(event));
    }

    public void onRefreshTokenCompleted(RefreshTokenCompletedEvent event) {
        dispatch(l -> l.onRefreshTokenCompleted(event));
    }

    public void onRefreshTokenFailed(RefreshTokenFailedEvent event) {
        dispatch(l -> l.onRefreshTokenFailed(event));
    }

    public void onSignInCancelled(SignInCancelledEvent event) {
        dispatch(l -> l.onSignInCancelled(event));
    }

    public void onSignInEvent(SignedInEvent event) {
        dispatch(l -> l.onSignIn(event));
    }

    public void onSignInFailed(SignInFailedEvent event) {
        dispatch(l -> l.onSignInFailed(event));
    }

    public void onSignOut(SignedOutEvent event) {
        dispatch(l -> l.onSignedOut(event));
    }

    public void onSignOutFailed(SignOutFailedEvent event) {
        dispatch(l -> l.onSignOutFailed(event));
    }

    public void removeListener(AuthorizationEventListener listener) {
        // Only the external list is touched; internal listeners stay registered.
        listeners.remove(listener);
    }

    public interface ListenerAction {
        void accept(@NonNull AuthorizationEventListener listener);
    }

    /**
     * Lets the caller choose the thread that external listener callbacks run on.
     */
    public interface ThreadEventPoster {
        void post(Runnable runnable);
    }

}
