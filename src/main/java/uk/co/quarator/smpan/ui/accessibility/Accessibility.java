package uk.co.quarator.smpan.ui.accessibility;

/** Tells the player's UI whether the device's accessibility services are on. */
public interface Accessibility {

    interface AccessibilityListener {
        void accessibilityTurnedOn();

        void accessibilityTurnedOff();
    }

    void addListener(AccessibilityListener listener);

    void isAccessibilityOn(AccessibilityListener listener);

    void removeListener(AccessibilityListener listener);
}
