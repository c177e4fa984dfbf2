/*
 * Runs the push stack under Robolectric with a test Application. PushServiceFactory builds the
 * service and the test configures it as the app would, then delivers pushes through the push
 * library's PushManager and reads what the shadow NotificationManager holds. The App records each
 * received and opened notification body, and a map-backed ConfigurationStore records the opt-in
 * flag. enable() and disable() return observables whose last value is the resulting opt-in state;
 * run() drains the main looper before reading that value. Tests enable push before delivering,
 * since delivery after opting out posts nothing.
 */
package uk.co.quarator.news.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.co.quarator.news.push.analytics.Analytics;
import uk.co.quarator.news.push.urbanairship.AirshipCredentials;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsActivity;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsLauncher;

/** Job: breaking news pushes become notifications that open the article, while the user is opted in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PushServiceTest.App.class)
public class PushServiceTest {
    /**
     * A class name used only as the target of the content intent and compared back after the tap.
     */
    static final String DEEP_LINKING = "bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity";

    /** The program's application hands out the push analytics (PushService.Dependencies). */
    public static class App extends Application implements PushService.Dependencies {
        final List<String> received = new ArrayList<>();
        final List<String> opened = new ArrayList<>();

        @Override
        public Analytics getAnalytics() {
            // A new Analytics on each call, but all of them write into this App's lists, so
            // recordings survive across calls.
            return new Analytics() {
                @Override public void notificationOpened(PushProvider.ProviderNotification n) { opened.add(n.getBody()); }
                @Override public void notificationReceived(PushProvider.ProviderNotification n) { received.add(n.getBody()); }
            };
        }
    }

    /**
     * Backs the configuration store; keys are resource ids, and an unset key falls back to the
     * caller's default.
     */
    private final Map<Integer, Boolean> store = new HashMap<>();
    private App app;
    private PushService pushService;

    @Before
    public void configure() {
        app = ApplicationProvider.getApplicationContext();
        PushService.ConfigurationStore configStore = new PushService.ConfigurationStore() {
            @Override public String getString(int keyId, String defaultValue) { return defaultValue; }
            @Override public boolean getBoolean(int keyId, boolean defaultValue) { return store.getOrDefault(keyId, defaultValue); }
            @Override public void putBoolean(int keyId, boolean value) { store.put(keyId, value); }
        };
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Created ahead of configure() so the test can see that a channel not marked default is
        // deleted.
        manager.createNotificationChannel(new android.app.NotificationChannel("old_news", "Old", NotificationManager.IMPORTANCE_HIGH));
        List<PushService.ChannelConfiguration> channels = java.util.Arrays.asList(channel("slow_news", true), channel("old_news", false));
        // The channel and credentials lambdas ignore their arguments, always returning the same
        // two channels and the same credentials.
        pushService = new PushServiceFactory().createPushService(app, (legacy, config) -> channels,
                tests -> new AirshipCredentials("key", "secret", "devKey", "devSecret", "sender"), configStore);
        // As BBCNewsApp.onCreate does, with a UI configurator whose intent is the one PendingIntentFactory builds.
        pushService.configure(app, true, new PushService.UIConfigurator() {
            @Override public int getIconRes() { return android.R.drawable.ic_dialog_info; }
            @Override public int getColor() { return 0xFFBB1919; }
            @Override public String getTitle() { return "breaking_news"; }
            @Override public Uri getSoundUri() { return Uri.parse("android.resource://sound"); }
            @Override public String getChannelId() { return "slow_news"; }
            // The request code is the notification type, so notifications of one type share a
            // PendingIntent, whose extras FLAG_UPDATE_CURRENT replaces with the newest.
            @Override public PendingIntent createPendingIntent(PushProvider.ProviderNotification n) {
                Intent intent = new Intent().setClassName(app, DEEP_LINKING).putExtra("extraNotification", n);
                return PendingIntent.getActivity(app, n.getType(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        });
    }

    /**
     * Every channel is QUIET with no sound, and its name is its id; only isDefault varies.
     */
    private static PushService.ChannelConfiguration channel(String id, boolean isDefault) {
        return new PushService.ChannelConfiguration() {
            @Override public String getId() { return id; }
            @Override public String getName() { return id; }
            @Override public Priority getPriority() { return Priority.QUIET; }
            @Override public Uri getSound() { return null; }
            @Override public boolean isDefault() { return isDefault; }
        };
    }

    /** Job: configuring push creates the default channels and removes the others. */
    @Test
    public void configureAppliesChannels() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The test expects a QUIET priority to become IMPORTANCE_LOW.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("slow_news").getImportance());
        assertEquals(null, manager.getNotificationChannel("old_news"));
    }

    /**
     * Delivers a push carrying cid and alert extras, idles the main looper so the posting work
     * runs, then returns every notification posted so far.
     */
    private List<Notification> push(String cid, String alert) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString(PushMessage.EXTRA_ALERT, alert);
        UAirship.shared().getPushManager().deliverPush(new PushMessage(bundle));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Subscribes, lets queued main-looper work finish, then returns the last value emitted; it
     * throws if nothing was emitted.
     */
    private boolean run(io.reactivex.Observable<Boolean> change) {
        io.reactivex.observers.TestObserver<Boolean> observer = change.test();
        shadowOf(Looper.getMainLooper()).idle();
        return observer.values().get(observer.values().size() - 1);
    }

    @Test
    public void pushWithArticleOpensDeepLinkingForThatArticle() throws Exception {
        assertTrue(run(pushService.enable()));
        List<Notification> posted = push("/cps/news/world-1001", "Storm reaches the coast");
        assertEquals(1, posted.size());

        // Firing the content intent is the tap; after idling, Robolectric reports the activity it
        // started.
        posted.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DEEP_LINKING, intent.getComponent().getClassName());
        PushProvider.ProviderNotification notification = intent.getParcelableExtra("extraNotification");
        assertEquals("/cps/news/world-1001", notification.getBody());
        assertEquals("Storm reaches the coast", notification.getLink());
        // The posted notification uses the UI configurator's channel, slow_news.
        assertEquals("slow_news", posted.get(0).getChannelId());
        // The program's own listener heard of it and of the tap, and handed both to the push analytics.
        assertEquals(Collections.singletonList("/cps/news/world-1001"), app.received);
        assertEquals(Collections.singletonList("/cps/news/world-1001"), app.opened);
    }

    @Test
    public void optingOutStopsNotifications() {
        assertTrue(run(pushService.enable()));
        // Disabling emits false, the new opt-in state.
        assertFalse(run(pushService.disable()));

        assertFalse(pushService.getConfigurator().isEnabled());
        // The opt-out is written through the configuration store under
        // pref_key_push_notifications.
        assertEquals(Boolean.FALSE, store.get(R.string.pref_key_push_notifications));
        assertTrue(push("/cps/news/world-1001", "Storm reaches the coast").isEmpty());
    }

    @Test
    public void enablingAgainWhileOptedInReportsTheState() {
        assertTrue(run(pushService.enable()));
        // A second enable while already opted in still emits true instead of failing.
        assertTrue(run(pushService.enable()));
    }

    /** Job: the legacy notification settings screen switches alerts off through the push service. */
    @Test
    public void settingsScreenSwitchesAlertsOff() {
        assertTrue(run(pushService.enable()));
        LegacyNotificationSettingsLauncher.launch(app, pushService, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The settings activity is built from the intent the launcher started, as the system would
        // build it.
        LegacyNotificationSettingsActivity activity = Robolectric.buildActivity(LegacyNotificationSettingsActivity.class, started).setup().get();
        android.widget.CompoundButton alerts = activity.findViewById(uk.co.quarator.news.pushui.R.id.newslibs_notifications_switch);

        assertTrue(alerts.isChecked());
        // Unchecking the switch starts the opt-out; idling lets it finish before the state is
        // checked.
        alerts.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(pushService.getConfigurator().isEnabled());
        assertEquals(Boolean.FALSE, store.get(R.string.pref_key_push_notifications));
    }
}
