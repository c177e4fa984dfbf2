package bbc.mobile.news.v3.ui.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static bbc.mobile.news.v3.app.Screens.await;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.widget.ListAdapter;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.common.managers.UserPreferences;
import bbc.mobile.news.v3.common.util.Constants;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.managers.SyncManager;
import stubs.server.ContentServer;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsActivity;
import stubs.server.ContentServerSetting;

/** Job: settings, opened from the top-level menu; each preference changed there takes effect where it is read. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so the program's singletons (SyncManager, the database, the follow list) start fresh.
@Config(instrumentedPackages = "bbc.mobile.news.v3.ui.preference")
public class SettingsProgramTest {

    /** Clicks the preference under that key as its row in the list would. */
    private static void click(SettingsFragment settings, int key) {
        Preference preference = settings.findPreference(settings.getString(key));
        PreferenceScreen screen = settings.getPreferenceScreen();
        ListAdapter rows = screen.getRootAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) == preference) {
                screen.onItemClick(null, null, i, i);
                return;
            }
        }
        throw new AssertionError("no row for " + settings.getString(key));
    }

    @Test
    public void settingsFromTheMenuTakeEffect() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (ContentServer ignored = ContentServerSetting.start(context)) {
            Activity top = Robolectric.buildActivity(TopLevelActivity.class, TopLevelActivity.createIntent(context)).setup().get();
            assertTrue(shadowOf(top).clickMenuItem(R.id.action_settings));
            Intent next = shadowOf(top).getNextStartedActivity();
            // the account's background sync as the account is made: on
            Account account = SyncManager.getInstance().getAccountObservable().blockingFirst();
            ContentResolver.setSyncAutomatically(account, Constants.PROVIDER_AUTHORITY, true);
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
            SettingsFragment settings = (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.content);

            // compact mode, read by the index screens
            click(settings, R.string.pref_key_compact_mode);
            assertTrue(UserPreferences.getInstance().isCompactModeEnabled());

            // background sync (the box mirrors the account's own flag): off, then on again,
            // every hour by default (in seconds)
            TwoStatePreference syncOn = (TwoStatePreference) settings.findPreference(settings.getString(R.string.pref_key_sync_on));
            await(syncOn::isChecked);
            click(settings, R.string.pref_key_sync_on);
            await(() -> !ContentResolver.getSyncAutomatically(account, Constants.PROVIDER_AUTHORITY));
            assertFalse(syncOn.isChecked());
            await(() -> ContentResolver.getPeriodicSyncs(account, Constants.PROVIDER_AUTHORITY).isEmpty());
            assertTrue(ContentResolver.getPeriodicSyncs(account, Constants.PROVIDER_AUTHORITY).isEmpty());
            click(settings, R.string.pref_key_sync_on);
            await(() -> !ContentResolver.getPeriodicSyncs(account, Constants.PROVIDER_AUTHORITY).isEmpty());
            assertTrue(ContentResolver.getSyncAutomatically(account, Constants.PROVIDER_AUTHORITY));
            assertEquals(3600, ContentResolver.getPeriodicSyncs(account, Constants.PROVIDER_AUTHORITY).get(0).period);
            // the sync period's first entry: every 30 minutes
            ((ListPreference) settings.findPreference(settings.getString(R.string.pref_key_sync_period))).setValueIndex(0);
            await(() -> ContentResolver.getPeriodicSyncs(account, Constants.PROVIDER_AUTHORITY).get(0).period == 1800);
            assertEquals(1800, ContentResolver.getPeriodicSyncs(account, Constants.PROVIDER_AUTHORITY).get(0).period);

            // widget update period (its first entry, 30 minutes), with a widget on the home screen: the update alarm
            // repeats at it (milliseconds)
            SharedPreferencesManager.setShowWidget(true);
            ((ListPreference) settings.findPreference(settings.getString(R.string.pref_key_widget_update_period))).setValueIndex(0);
            AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            assertEquals(1800000, shadowOf(alarms).getNextScheduledAlarm().interval);

            // analytics consent off is kept
            click(settings, R.string.pref_key_allow_analytics);
            assertFalse(SharedPreferencesManager.isAllowAnalytics());

            // text size opens the system's display settings
            click(settings, R.string.pref_key_font_size);
            assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
            // notifications open the push settings screen
            click(settings, R.string.pref_key_push_notification_setting);
            assertEquals(LegacyNotificationSettingsActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
