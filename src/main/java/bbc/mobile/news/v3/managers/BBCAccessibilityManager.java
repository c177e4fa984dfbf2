package bbc.mobile.news.v3.managers;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.ui.dialog.AccessibleModeDialogFragment;

/**
 * This manager is responsibel for allowing users to set custom accessibility modes for the application.
 */
public class BBCAccessibilityManager {

    /**
     * Singleton instance of the accessibility manager, is thread safe
     *
     * @return an instance of the accessibility manager
     */
    public static BBCAccessibilityManager getInstance() {
        // The holder class is initialised on the first call, so the instance is created lazily and
        // only once.
        return Loader.instance;
    }

    /** Private static class to allow for lazy loading of the instance */
    private static class Loader {
        /**
         * Captures the context from ContextManager at first use. Later changes there are not
         * picked up by this instance.
         */
        static BBCAccessibilityManager instance = new BBCAccessibilityManager(ContextManager.getContext());
    }

    /** Context of this manager instance */
    private Context context;

    public BBCAccessibilityManager(Context context) {
        this.context = context;
    }

    /**
     * If accessibility mode has not been specified already, this will show a dialog to user asking them if they want
     * to enter accessibility mode
     *
     * @param activity the activity that is interested in showing the dialog from
     */
    public void showAccessibleModeDialogIfNeeded(FragmentActivity activity) {
        // The dialog appears only if the user was never prompted, in-app accessible mode is off,
        // and a system accessibility service is on.
        boolean prompted = SharedPreferencesManager.isAccessibilityPrompt();
        boolean enabled = SharedPreferencesManager.isAccessibilityEnabled();
        if (!prompted && !enabled && isSystemAccessibilityEnabled()) {
            Fragment dialogFragment = new AccessibleModeDialogFragment();
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialogFragment, null)
                    .commit();
        }
    }

    /**
     * Sets prompt to true and accessibility mode to true
     */
    public void enableAccessibleMode() {
        // Both enable and disable record the prompt as answered, so the dialog is not offered
        // again.
        SharedPreferencesManager.setAccessibilityPrompt(true);
        SharedPreferencesManager.setAccessibility(true);
    }

    /**
     * Determines whether the system as of today has accessibility services active(ie TalkBack, switch access, autoclick
     * etc.)
     *
     * @return true if accessibility services are turned on
     */
    public boolean isSystemAccessibilityEnabled() {
        // Queried on every call, so the result reflects services turned on or off since the last
        // check.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return accessibilityManager.isEnabled();
    }

    /**
     * Sets prompt to true and accessibility mode to false
     */
    public void disableAccessibleMode() {
        SharedPreferencesManager.setAccessibilityPrompt(true);
        SharedPreferencesManager.setAccessibility(false);
    }
}
