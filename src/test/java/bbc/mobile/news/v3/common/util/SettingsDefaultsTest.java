/*
 * Writes the defaults from the settings XML the way the app does at start, then reads them back
 * through SharedPreferencesManager's getters.
 */
package bbc.mobile.news.v3.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ContextManager;

/** Job: the settings screen's defaults, written at start (as the app does), are what the preference readers get. */
@RunWith(RobolectricTestRunner.class)
public class SettingsDefaultsTest {

    @Test
    public void defaultsFromTheSettingsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Points the context factory at the test application before any preference is read.
        ContextManager.setContextFactory(() -> app);
        // With false as the last argument, the defaults are written only if they have not been
        // applied before.
        PreferenceManager.setDefaultValues(app, R.xml.settings, false);
        assertEquals("3600", SharedPreferencesManager.getStringValue(R.string.pref_key_sync_period));
        // A millisecond string, 1000 times the "3600" sync period read above.
        assertEquals("3600000", SharedPreferencesManager.getWidgetUpdatePeriod());
        assertTrue(SharedPreferencesManager.isSyncImages());
        assertFalse(SharedPreferencesManager.isSyncOnMobile());
        assertTrue(SharedPreferencesManager.isAllowAnalytics());
    }
}
