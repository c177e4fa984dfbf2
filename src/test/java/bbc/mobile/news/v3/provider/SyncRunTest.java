package bbc.mobile.news.v3.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import bbc.mobile.news.v3.common.CommonWiring;
import bbc.mobile.news.v3.common.util.Constants;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.model.content.ItemContent;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

/**
 * Job: a background sync run of the program's sync service, for the sync account made at start, fetches the
 * indexes and the stories they hold and keeps them, so they read offline.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncRunTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private void setNetwork(NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
                ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void aSyncRunKeepsTheStoriesForOfflineReading() throws Exception {
        setNetwork(NetworkInfo.State.CONNECTED);
        ContentServer server = ContentServerSetting.start(app);
        Account account = SyncManager.getInstance().getAccountObservable().blockingFirst();
        assertEquals(Constants.DATA_SYNC_AUTHORITY, account.type);
        // The framework binds the service (the adapter is kept for the process: start from this program's graph) and
        // starts a sync through its binder; the adapter's thread takes a client of the authority's provider first.
        ReflectionHelpers.setStaticField(SyncService.class, "syncAdapter", null);
        SyncService service = Robolectric.buildService(SyncService.class, new Intent("android.content.SyncAdapter")).create().get();
        SyncResult[] finished = new SyncResult[1];
        Bundle extras = new Bundle();
        extras.putBoolean("force", true);
        ShadowBinder.setCallingUid(Process.SYSTEM_UID); // the adapter takes calls from the system only
        ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter"))).startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult result) {
                finished[0] = result;
            }
        }, Constants.PROVIDER_AUTHORITY, account, extras);
        // The run waits for its fetches, some of which the program hands to the main thread: keep it turning.
        long end = System.currentTimeMillis() + 20000;
        while (finished[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        server.close();

        // Four indexes and the text, video and audio stories they hold, counted by the time the run returns.
        SyncResult result = finished[0];
        assertFalse("the authority's provider is there", result.databaseError);
        assertTrue("items fetched: " + result.stats.numUpdates, result.stats.numUpdates > 4);
        assertEquals(0, result.stats.numIoExceptions);
        setNetwork(NetworkInfo.State.DISCONNECTED);
        ItemContent story = CommonWiring.await(service.itemFetcher.fetch("/cps/news/world-1001",
                new FetchOptions.Builder().build()));
        assertEquals("/cps/news/world-1001", story.getId());
    }

    /** Rule of the sync trigger registered at start: an activity start after half an hour without one requests a sync. */
    @Test
    public void anActivityStartAfterHalfAnHourRequestsASync() throws Exception {
        setNetwork(NetworkInfo.State.CONNECTED);
        Account account = SyncManager.getInstance().getAccountObservable().blockingFirst();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        Robolectric.buildActivity(Activity.class).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        int requests = 0;
        for (int i = 0; i < 100 && requests == 0; i++) {
            Thread.sleep(20);
            requests = ShadowContentResolver.getStatus(account, Constants.PROVIDER_AUTHORITY, true).syncRequests;
        }
        assertEquals(1, requests);
    }
}
