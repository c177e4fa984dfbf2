/*
 * Binds the sign-in panel to a recording provider and a menu item, then plays the service's part
 * by calling the registered listeners directly. The test checks that button clicks reach the
 * provider in order. It also checks that sign-in state changes the visibility of the buttons and
 * the menu item, that a failure adds a dialog fragment, and that unbind removes the listeners.
 */
package bbc.mobile.news.v3.ui.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import bbc.mobile.news.signin.SignInListener;
import bbc.mobile.news.signin.SignInProvider;
import bbc.mobile.news.v3.R;

/**
 * Job: the sign-in panel of the navigation drawer and settings. Its buttons reach the sign-in
 * service, it follows the signed-in state, and a failed sign-in shows a dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInViewBinderTest {

    /** The sign-in service as the panel sees it: records what it is asked and whom it tells. */
    private static final class Service implements SignInProvider {
        /**
         * Holds the listeners the binder registers; the test invokes them to act as sign-in
         * events.
         */
        final List<SignInListener> listeners = new ArrayList<>();
        /**
         * Method names in call order, compared whole against an expected list.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void addListener(SignInListener listener) { listeners.add(listener); }
        @Override public void removeListener(SignInListener listener) { listeners.remove(listener); }
        @Override public boolean isForceSignOut() { return false; }
        /**
         * The provider reports itself available and never forces sign-out, so the panel is driven
         * only by the listener events below.
         */
        @Override public boolean isAvailable() { return true; }
        @Override public void signIn() { calls.add("signIn"); }
        @Override public void signOut() { calls.add("signOut"); }
        @Override public void refreshSession() { calls.add("refresh"); }
        @Override public void register() { calls.add("register"); }
    }

    @Test
    public void buttonsReachTheServiceAndStateChangesShow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The drawer's header holds the panel, as the menu toolbar configuration finds it.
        SignInView view = (SignInView) LayoutInflater.from(activity).inflate(R.layout.navigation_drawer_header, null);
        // The menu item whose visibility the binder controls; it must be hidden once signed in.
        RoboMenuItem whySignIn = new RoboMenuItem(R.id.nav_why_sign_in_bbc_webpage);
        Service service = new Service();
        SignInViewBinder binder = new SignInViewBinder(service);
        // Binding wires the buttons to the provider and registers with it, which fills listeners.
        binder.bind(view, activity, whySignIn);

        // Before any event the panel shows the signed-out layout.
        assertEquals(View.VISIBLE, view.findViewById(R.id.sign_in).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.sign_out).getVisibility());
        view.findViewById(R.id.sign_in).performClick();
        view.findViewById(R.id.register).performClick();
        assertEquals(List.of("signIn", "register"), service.calls);

        // Iterates over a copy, because a callback that adds or removes a listener would otherwise
        // break iteration over the live list.
        for (SignInListener listener : new ArrayList<>(service.listeners)) {
            listener.onUserSignedIn();
        }
        assertEquals(View.GONE, view.findViewById(R.id.sign_in).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.sign_out).getVisibility());
        assertFalse(whySignIn.isVisible());

        for (SignInListener listener : new ArrayList<>(service.listeners)) {
            listener.onSignInFailed(false);
        }
        // Idling lets the dialog's fragment transaction commit before the tag lookup.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("SignInViewBinder.SIGN_IN_FAILED_DIALOG"));

        // unbind must remove every listener that bind added, leaving the provider's list empty.
        binder.unbind();
        assertTrue(service.listeners.isEmpty());
    }
}
