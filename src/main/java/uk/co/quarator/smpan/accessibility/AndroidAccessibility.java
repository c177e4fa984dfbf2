/*
 * Adapts the platform AccessibilityManager to the Accessibility interface. Each added listener is
 * wrapped in a forwarder that turns the manager's boolean state callback into turned-on or
 * turned-off calls. The map from listener to forwarder lets removeListener find the exact wrapper
 * that was registered with the manager. isAccessibilityOn answers once, straight away, through the
 * same two listener callbacks.
 */
package uk.co.quarator.smpan.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.accessibility.Accessibility;

@SMPUnpublished
public class AndroidAccessibility implements Accessibility {

    public final AccessibilityManager manager;
    public Map<AccessibilityListener, AccessibilityStateForwarder> listeners = new HashMap<>();

    public AndroidAccessibility(Context context) {
        manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public void addListener(AccessibilityListener listener) {
        AccessibilityStateForwarder forwarder = new AccessibilityStateForwarder(listener);
        // Adding the same listener a second time replaces its stored forwarder, so a later
        // removeListener detaches only the newest wrapper.
        listeners.put(listener, forwarder);
        manager.addAccessibilityStateChangeListener(forwarder);
    }

    @Override
    public void isAccessibilityOn(AccessibilityListener listener) {
        if (manager.isEnabled()) {
            listener.accessibilityTurnedOn();
        } else {
            listener.accessibilityTurnedOff();
        }
    }

    @Override
    public void removeListener(AccessibilityListener listener) {
        // A listener that was never added gives null here, and the call then does nothing.
        AccessibilityStateForwarder forwarder = listeners.get(listener);
        if (forwarder != null) {
            manager.removeAccessibilityStateChangeListener(forwarder);
            listeners.remove(listener);
        }
    }

    /**
     * Bridges the manager's single boolean callback to the two separate listener methods, so
     * callers never see the raw flag.
     */
    public static class AccessibilityStateForwarder implements AccessibilityManager.AccessibilityStateChangeListener {
        public final AccessibilityListener listener;

        public AccessibilityStateForwarder(AccessibilityListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAccessibilityStateChanged(boolean enabled) {
            if (enabled) {
                listener.accessibilityTurnedOn();
            } else {
                listener.accessibilityTurnedOff();
            }
        }
    }
}
