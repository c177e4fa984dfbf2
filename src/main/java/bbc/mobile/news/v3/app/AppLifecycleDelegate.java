package bbc.mobile.news.v3.app;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.util.HashSet;
import java.util.Set;

/**
 * Listen for when the app goes into / out of background.
 * Very hacky...we use ActivityLifecycleCallbacks for when the app goes from background into
 * foreground; onTrimMemory for when the app goes into the background.
 */
final class AppLifecycleDelegate extends ActivityLifecycleCallbacksAdapter implements
        ComponentCallbacks2 {
    /**
     * A plain HashSet with no locking; it is iterated inside lifecycle and trim callbacks on the
     * main thread.
     */
    private Set<Listener> listeners = new HashSet<>();

    /**
     * Starts true so the first activity start after process launch reports onForegrounded.
     */
    private boolean inBackground = true;

    private AppLifecycleDelegate() {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);

        if (inBackground) {
            inBackground = false;
            for (Listener listener : listeners) {
                listener.onForegrounded();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_UI_HIDDEN, sent when all of the app's UI is hidden, marks the app as
        // backgrounded; every other level is ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            inBackground = true;
            for (Listener listener : listeners) {
                listener.onBackgrounded();
            }
        }
    }

    interface Listener {
        void onForegrounded();

        void onBackgrounded();
    }
}
