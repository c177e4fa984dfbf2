package bbc.mobile.news.v3.util;

import androidx.appcompat.widget.Toolbar;

/**
 * Brings the toolbar back into view when a screen or the drawer needs it.
 */
public final class ActionBarUtils {

    private ActionBarUtils() {
        throw new AssertionError("No instances.");
    }

    /**
     * Slides the toolbar back to its resting place over the given number of milliseconds.
     */
    public static void showToolbar(Toolbar toolbar, long durationMillis) {
        toolbar.animate().cancel();
        toolbar.animate().translationY(0).setDuration(durationMillis).start();
    }

    /**
     * Shows the toolbar at once, for a screen that has just come to the front.
     */
    public static void updateToolbar(Toolbar toolbar) {
        toolbar.animate().cancel();
        toolbar.setTranslationY(0);
    }
}
