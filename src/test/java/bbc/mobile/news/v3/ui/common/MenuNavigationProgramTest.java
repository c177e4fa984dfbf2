package bbc.mobile.news.v3.ui.common;

import static bbc.mobile.news.v3.app.Screens.await;
import static bbc.mobile.news.v3.app.Screens.awaitText;
import static bbc.mobile.news.v3.app.Screens.contentWithPolicy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceFragment;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.os.Looper;

import java.io.File;
import java.util.List;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.ui.preference.SettingsActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/**
 * Job: with the policy's "navigation" feature on, the top-level screen's drawer menu opens settings and the app-info
 * settings, and (sign-in enabled by the policy) shows the sign-in panel.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so the program's singletons (SyncManager, the database, the follow list) start fresh.
@Config(instrumentedPackages = "bbc.mobile.news.v3.ui.common")
public class MenuNavigationProgramTest {

    /** The stand-in content with the policy's navigation feature and sign-in turned on. */
    private static File menuNavigationContent() throws Exception {
        return contentWithPolicy("\"featureSet\": {", "\"featureSet\": {\"navigation\": {\"enabled\": true}, ",
                "\"signIn\": {\"enabled\": false", "\"signIn\": {\"enabled\": true");
    }

    /** Picks a drawer item as a tap does: its screen opens once the drawer has closed. */
    private static Intent pick(Activity top, DrawerLayout drawer, NavigationView navigation, int item) {
        drawer.openDrawer(Gravity.START, false);
        navigation.getMenu().performIdentifierAction(item, 0);
        // the close the pick starts, at its end
        drawer.closeDrawer(Gravity.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(top).getNextStartedActivity();
    }

    @Test
    public void drawerOpensSettingsAndAppInfoAndShowsSignIn() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (ContentServer server = ContentServer.start(menuNavigationContent())) {
            ContentServerSetting.pointAt(context, server.baseUrl());
            Activity top = Robolectric.buildActivity(TopLevelActivity.class, TopLevelActivity.createIntent(context)).setup().get();
            awaitText(top, "Harbour Town opens its new sea wall");
            DrawerLayout drawer = top.findViewById(R.id.drawer_layout);
            NavigationView navigation = drawer.findViewById(R.id.navigation_drawer);
            View signIn = navigation.getHeaderView(0).findViewById(R.id.sign_in_view);
            await(() -> signIn.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, signIn.getVisibility());
            assertNull(shadowOf(top).getOptionsMenu().findItem(R.id.action_settings));

            Intent settings = pick(top, drawer, navigation, R.id.nav_settings);
            assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
            // there, help and the terms are left to the app-info screen
            PreferenceFragment preferences = (PreferenceFragment) Robolectric.buildActivity(SettingsActivity.class, settings)
                    .setup().get().getFragmentManager().findFragmentById(R.id.content);
            assertNull(preferences.findPreference(context.getString(R.string.pref_key_category_help)));
            assertNull(preferences.findPreference(context.getString(R.string.pref_key_terms)));
            Intent appInfo = pick(top, drawer, navigation, R.id.nav_app_info);
            assertEquals(SubMenuSettingsActivity.class.getName(), appInfo.getComponent().getClassName());

            Activity info = Robolectric.buildActivity(SubMenuSettingsActivity.class, appInfo).setup().get();
            List<String> entries = awaitText(info, context.getString(R.string.menu_contact_us));
            assertTrue(entries.toString(), entries.containsAll(List.of(context.getString(R.string.settings_help),
                    context.getString(R.string.menu_contact_us), context.getString(R.string.settings_terms),
                    context.getString(R.string.settings_privacy))));
        }
    }
}
