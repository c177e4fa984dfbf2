/*
 * Schedules a background sync when an activity starts after more than 30 minutes with no activity
 * start or stop, timing the gap with the elapsed-realtime clock that both callbacks write to
 * lastSyncTime.
 */
package bbc.mobile.news.v3.provider;

import android.app.Activity;
import android.os.SystemClock;

import bbc.mobile.news.v3.app.ActivityLifecycleCallbacksAdapter;
import bbc.mobile.news.v3.managers.SyncManager;

public class SyncActivityLifecycleListener extends ActivityLifecycleCallbacksAdapter {

    private long lastSyncTime;

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        // Trigger a delayed sync if nothing was started or stopped for over 30 minutes
        if (lastSyncTime + 1800000L < SystemClock.elapsedRealtime()) {
            activity.getWindow().getDecorView().postDelayed(() -> {
                SyncManager.getInstance().triggerSync();
            }, 5000L);
        }
        lastSyncTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        lastSyncTime = SystemClock.elapsedRealtime();
    }
}
