/*
 * Decides whether a sync run should happen and whether it may download images. The start time is
 * captured once at construction and used for every check and for the saved sync time. Settings,
 * connection type and the clock come through Helper, and the last sync time is read and written
 * through StateManager.
 */
package bbc.mobile.news.v3.provider;

import android.text.format.DateUtils;

class SyncSession {

    private final StateManager stateManager;
    private final Helper helper;
    private final long startTime;
    private final boolean forced;

    public SyncSession(StateManager stateManager, Helper helper, boolean forced) {
        this.startTime = helper.getCurrentTime();
        this.stateManager = stateManager;
        this.helper = helper;
        this.forced = forced;
    }

    boolean shouldDownloadImages() {
        return helper.isBackgroundSyncEnabled() && !helper.isOnMobile();
    }

    boolean shouldSync() {
        // This check comes first, so a forced run still returns false on mobile without the sync
        // setting, and also when the last sync is over a week old.
        if (helper.isOnMobile() && !helper.isSyncEnabled()) {
            return false;
        }

        // Sync every time if there was no sync before
        if (stateManager.getLastSyncTime() == 0) {
            return true;
        }

        // Skip syncing if the last sync is more than a week old
        long cutOff = startTime - 7 * DateUtils.DAY_IN_MILLIS;
        if (stateManager.getLastSyncTime() < cutOff) {
            return false;
        }

        // Sync every 30 minutes at most, unless forced
        cutOff = startTime - 30 * DateUtils.MINUTE_IN_MILLIS;
        // Example: with a start at 10:00, a last sync at 09:40 syncs only when forced, while one
        // at 09:30 or earlier syncs.
        return stateManager.getLastSyncTime() <= cutOff || forced;
    }

    void saveSyncTime() {
        stateManager.setLastSyncTime(startTime);
    }

    interface StateManager {
        void setLastSyncTime(long lastSyncTime);

        long getLastSyncTime();
    }

    interface Helper {
        long getCurrentTime();

        boolean isSyncEnabled();

        boolean isBackgroundSyncEnabled();

        boolean isOnMobile();
    }

}
