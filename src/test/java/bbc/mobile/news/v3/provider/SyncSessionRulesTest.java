/*
 * Checks SyncSession's decisions about when a sync may run and when it fetches pictures. Each
 * session gets a fixed clock and a last-sync time held in a one-slot array behind the
 * StateManager, plus a Helper that reports the network type and two settings. Every assertion
 * builds a fresh session, so no saved time carries from one case to the next.
 */
package bbc.mobile.news.v3.provider;

import static org.junit.Assert.assertEquals;

import android.text.format.DateUtils;

import org.junit.Test;

/** Rules of the background sync: when a run may start and when it downloads pictures. */
public class SyncSessionRulesTest {

    /**
     * A fixed clock in milliseconds, so every age below is an exact offset from it.
     */
    private static final long NOW = 1_800_000_000_000L;

    /**
     * Argument order matters: mobileSyncOn is returned by isSyncEnabled and imagesOn by
     * isBackgroundSyncEnabled.
     */
    private static SyncSession session(long lastSync, boolean mobile, boolean mobileSyncOn, boolean imagesOn, boolean forced) {
        // A one-element array, so the anonymous StateManager can write the time it is given.
        long[] saved = {lastSync};
        SyncSession.StateManager state = new SyncSession.StateManager() {
            public void setLastSyncTime(long time) { saved[0] = time; }
            public long getLastSyncTime() { return saved[0]; }
        };
        SyncSession.Helper helper = new SyncSession.Helper() {
            public long getCurrentTime() { return NOW; }
            public boolean isSyncEnabled() { return mobileSyncOn; }
            public boolean isBackgroundSyncEnabled() { return imagesOn; }
            public boolean isOnMobile() { return mobile; }
        };
        return new SyncSession(state, helper, forced);
    }

    @Test
    public void syncRunsAtMostEveryThirtyMinutesUnlessForced() {
        long min = DateUtils.MINUTE_IN_MILLIS;
        // A last sync of 0 counts as never synced: it passes here, although the eight-day case
        // below is refused.
        assertEquals(true, session(0, false, false, false, false).shouldSync());
        // 29 minutes back is refused, forcing it passes, and exactly 30 minutes passes, so the
        // thirty-minute gap is inclusive.
        assertEquals(false, session(NOW - 29 * min, false, false, false, false).shouldSync());
        assertEquals(true, session(NOW - 29 * min, false, false, false, true).shouldSync());
        assertEquals(true, session(NOW - 30 * min, false, false, false, false).shouldSync());
        // a last sync older than a week stops background sync, even a forced one
        assertEquals(false, session(NOW - 8 * DateUtils.DAY_IN_MILLIS, false, false, false, true).shouldSync());
    }

    @Test
    public void onMobileSyncNeedsTheMobileSettingAndNeverDownloadsPictures() {
        // On mobile with the mobile-sync setting off, even a forced run is refused.
        assertEquals(false, session(0, true, false, true, true).shouldSync());
        assertEquals(true, session(0, true, true, true, false).shouldSync());
        // On mobile, pictures are skipped although the image setting is on. Off mobile, that
        // setting alone decides.
        assertEquals(false, session(0, true, true, true, false).shouldDownloadImages());
        assertEquals(true, session(0, false, false, true, false).shouldDownloadImages());
        assertEquals(false, session(0, false, false, false, false).shouldDownloadImages());
    }
}
