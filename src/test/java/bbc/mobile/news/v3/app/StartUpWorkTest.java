/*
 * Checks what BBCNewsApp sets up at start and where its analytics go, through Robolectric and
 * reflection. The first test makes a fresh SyncManager and checks the sync account, its periodic
 * sync, the Airship channel and the two notification channels. The second finds the ATI delegate
 * inside the injected EchoClient, waits for the policy request at the sandbox server, opens the
 * Technology tab, and polls the ATI hits and the server's comScore requests. The third opens a
 * three-story pager on the middle story and requires exactly one pager page view, for that story.
 * find is the depth-first text lookup the second test uses.
 */
package bbc.mobile.news.v3.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils.ParceledPageView;
import bbc.mobile.news.v3.common.util.Constants;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.ui.common.model.ParceledItemContentMetadata;
import stubs.server.SandboxedNewsApp;
import uk.co.quarator.echo.EchoClient;
import uk.co.quarator.echo.delegate.ati.AtiDelegate;
import uk.co.quarator.echo.interfaces.Delegate;

/**
 * Jobs: the start-up work of BBCNewsApp (the sync account with its periodic sync, push set up through Airship with
 * the program's notification channels), and a page view of the top-level screen reaching the analytics providers
 * (through the analytics service and echo to the ATI tracker and, at the sandbox host, comScore); a story pager
 * opened on a later story counts that story's page view once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpWorkTest {

    @Test
    public void startUpMakesTheSyncAccountAndSetsUpPush() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // SyncManager is a process singleton that Robolectric keeps across tests: made afresh, as on a first start.
        ReflectionHelpers.setStaticField(Class.forName(SyncManager.class.getName() + "$Loader"), "instance",
                ReflectionHelpers.callConstructor(SyncManager.class, ReflectionHelpers.ClassParameter.from(Context.class, app)));
        // The account comes from an observable, and blockingFirst waits for its first emission
        // before the sync settings are read.
        SyncManager.getInstance().updateSyncSchedule();
        Account account = SyncManager.getInstance().getAccountObservable().blockingFirst();
        // The periodic sync may be registered after the account is emitted, so this polls up to
        // 100 × 20 ms, about 2 s, before asserting.
        for (int i = 0; i < 100 && ContentResolver.getPeriodicSyncs(account, Constants.PROVIDER_AUTHORITY).isEmpty(); i++) {
            Thread.sleep(20);
        }
        // ContentResolver reports 1 for syncable, 0 for not syncable and a negative value for
        // unknown.
        assertEquals(1, ContentResolver.getIsSyncable(account, Constants.PROVIDER_AUTHORITY));
        assertTrue(ContentResolver.getSyncAutomatically(account, Constants.PROVIDER_AUTHORITY));
        assertEquals(1, ContentResolver.getPeriodicSyncs(account, Constants.PROVIDER_AUTHORITY).size());

        // The channel id is null until Airship has registered the device.
        assertNotNull("Airship took off and made the device's channel", UAirship.shared().getPushManager().getChannelId());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // getNotificationChannel returns null for an id that was never created, so each of these
        // checks that start-up created that channel.
        assertNotNull(notifications.getNotificationChannel(app.getString(R.string.breaking_news_notification_channel_id)));
        assertNotNull(notifications.getNotificationChannel(app.getString(R.string.slow_news_notification_channel_id)));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // A view that is not a ViewGroup ends the loop at once, and the first match found
        // depth-first is returned, whether or not it is visible.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aTopLevelIndexPageViewReachesTheAnalyticsProvidersOnThisMachine() throws Exception {
        BBCNewsApp app = ApplicationProvider.getApplicationContext();
        // The injector's echo field is a Provider, and the EchoClient it hands out is the one
        // whose delegates are searched below.
        EchoClient echo = (EchoClient) ((Provider<?>) ReflectionHelpers.getField(app.getApplicationInjector(), "echo")).get();
        AtiDelegate ati = null;
        // If several AtiDelegates are present, the last one wins; ati stays null if there is none.
        for (Delegate delegate : echo.delegates) {
            ati = delegate instanceof AtiDelegate ? (AtiDelegate) delegate : ati;
        }
        // The policy fetches the application's graph starts go to the sandbox.
        List<String> requests = ((SandboxedNewsApp) app).server().requests;
        // This waits up to 100 × 50 ms for any request whose path starts with /policy.
        for (int i = 0; i < 100 && requests.stream().noneMatch(r -> r.startsWith("/policy")); i++) {
            Thread.sleep(50);
        }
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("/policy")));

        List<String> pages = new ArrayList<>();
        List<String> comScore = new ArrayList<>();
        // Built without an intent, unlike the launcher test.
        Activity screen = Robolectric.buildActivity(TopLevelActivity.class).setup().get();
        View tab = null;
        // The loop ends when both an ATI hit and a comScore view request for the Technology page
        // have been seen, or after 100 rounds.
        for (int i = 0; i < 100 && !(pages.contains("news.technology.page") && !comScore.isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            // The assignment inside the condition keeps tab non-null after the first find, so the
            // click happens at most once; it goes to the text's parent, not to the TextView
            // itself.
            if (tab == null && (tab = find(screen.getWindow().getDecorView(), "Technology")) != null) {
                ((View) tab.getParent()).performClick();
            }
            pages.clear();
            // Each sent hit is a map of parameters, and the page name is read from its "p" entry.
            for (Map<String, String> hit : ati.tracker.getSentHits()) {
                pages.add(hit.get("p"));
            }
            comScore.clear();
            // Only comScore view requests naming news.technology.page count; other pages and event
            // types are left out.
            for (String request : requests) {
                if (request.startsWith("/comscore?") && request.contains("name=news.technology.page")
                        && request.contains("ns_type=view")) {
                    comScore.add(request);
                }
            }
        }
        assertTrue(pages.toString(), pages.contains("news.technology.page"));
        assertFalse(requests.toString(), comScore.isEmpty());
    }

    @Test
    public void aStoryPagerOpenedOnALaterStoryCountsItsPageViewOnce() throws Exception {
        BBCNewsApp app = ApplicationProvider.getApplicationContext();
        EchoClient echo = (EchoClient) ((Provider<?>) ReflectionHelpers.getField(app.getApplicationInjector(), "echo")).get();
        AtiDelegate ati = null;
        for (Delegate delegate : echo.delegates) {
            ati = delegate instanceof AtiDelegate ? (AtiDelegate) delegate : ati;
        }
        // Started as the launcher starts it, before a list's story is opened.
        echo.start();
        ArrayList<ParceledItemContentMetadata> items = new ArrayList<>();
        ArrayList<ParceledPageView> pageViews = new ArrayList<>();
        // Three stories are built with matching page views, so index 1 corresponds to
        // technology-1002.
        for (String id : new String[] {"world-1001", "technology-1002", "world-1003"}) {
            items.add(ParceledItemContentMetadata.fromId("/cps/news/" + id));
            pageViews.add(new ParceledPageView("pager.story." + id, "news", id, "article", id, null));
        }
        Bundle metadata = new Bundle();
        metadata.putParcelableArrayList("assets", items);
        metadata.putParcelableArrayList("pageViewMetadata", pageViews);
        // pager_index 1 opens the pager on the second story, which is the only page view the
        // assertion accepts.
        Robolectric.buildActivity(ItemActivity.class, new Intent(app, ItemActivity.class)
                .putExtra("bundledMetadata", metadata).putExtra("pager_index", 1).putExtra("title", "Stories")).setup();

        List<String> pages = new ArrayList<>();
        // The loop always runs all 20 rounds, about 1 s, with no early exit, so a duplicate or a
        // neighbour's hit sent later in that window is still caught.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            pages.clear();
            for (Map<String, String> hit : ati.tracker.getSentHits()) {
                if (hit.get("p") != null && hit.get("p").startsWith("pager.story.")) {
                    pages.add(hit.get("p"));
                }
            }
        }
        // An exact single-element list fails on a repeat of the opened story and on any page view
        // for the stories beside it.
        assertEquals(List.of("pager.story.technology-1002"), pages);
    }
}
