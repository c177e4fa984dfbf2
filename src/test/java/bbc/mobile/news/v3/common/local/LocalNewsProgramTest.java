/*
 * Drives the whole app under Robolectric. It fakes a last known network location and turns
 * location mode on, then opens the top-level activity and goes to My News. From there it opens the
 * topic editor through its call-to-action button and follows the region listed, then waits for
 * that region to show as a tab and as a drawer row. Two helpers read the tab titles and drawer
 * rows as plain strings.
 */
package bbc.mobile.news.v3.common.local;

import static bbc.mobile.news.v3.app.Screens.await;
import static bbc.mobile.news.v3.app.Screens.awaitText;
import static bbc.mobile.news.v3.app.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;

/**
 * Job: local news from the device's last known location, nothing saved: the content server's locator finds the news region
 * of the place nearby; Add topics offers it under "Local news", following it adds its tab, and the drawer lists it under
 * "Local News".
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so the program's singletons (the database, the follow list, the location cache) start fresh.
@Config(instrumentedPackages = "bbc.mobile.news.v3.common.local")
public class LocalNewsProgramTest {

    private static List<String> drawer(TopLevelActivity top) {
        // Reaches the drawer through the fragment tags. The cast assumes the drawer fragment's
        // root view is the ListView itself. Each row's text is its adapter item's string form.
        ListView list = (ListView) top.getSupportFragmentManager().findFragmentByTag("top_level_fragment")
                .getChildFragmentManager().findFragmentByTag("drawer_fragment").requireView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return rows;
    }

    private static List<String> tabs(TopLevelActivity top) {
        TabLayout tabLayout = top.findViewById(R.id.tab_layout);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // String.valueOf turns a tab with no text into "null" rather than throwing.
            tabs.add(String.valueOf(tabLayout.getTabAt(i).getText()));
        }
        return tabs;
    }

    @Test
    public void regionNearTheLocationInAddTopicsTabsAndDrawer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The permission and location mode are set before the activity is built, so they are
        // already in place when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(50.63); // a kilometre or so from the stand-in's Cliff End, whose region is South Coast
        here.setLongitude(-2.44);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        // setup() takes the activity through create, start and resume.
        TopLevelActivity top = Robolectric.buildActivity(TopLevelActivity.class, TopLevelActivity.createIntent(app)).setup().get();
        View root = top.getWindow().getDecorView();
        awaitText(top, "My News");
        ((View) withText(root, "My News").getParent()).performClick();
        awaitText(top, app.getString(R.string.my_news_cta_button));
        withText(root, app.getString(R.string.my_news_cta_button)).performClick();
        // Robolectric only records started activities. The test takes the intent the top activity
        // started and builds the editor from it.
        Activity manage = Robolectric.buildActivity(EditMyNewsActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        List<String> rows = awaitText(manage, "South Coast");
        // The "Local news" heading must come before the region row. The full row list is the
        // failure message.
        assertTrue(rows.toString(), rows.contains("Local news") && rows.indexOf("Local news") < rows.indexOf("South Coast"));
        ((View) withText(manage.getWindow().getDecorView(), "South Coast").getParent()).performClick();
        // Finishing the editor hands control back to the top activity, which the test then checks.
        manage.finish();

        await(() -> tabs(top).contains("South Coast"));
        // Checked again after waiting, so that a failure reports the current tab titles.
        assertTrue(tabs(top).toString(), tabs(top).contains("South Coast"));
        await(() -> drawer(top).contains("Local News"));
        List<String> drawer = drawer(top);
        // The row right after the "Local News" heading must be the region. If the heading were
        // missing, indexOf gives -1 and -1 + 1 = 0, so the first row would be compared instead.
        assertEquals(drawer.toString(), "South Coast", drawer.get(drawer.indexOf("Local News") + 1));
    }
}
