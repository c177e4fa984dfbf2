/*
 * Starts the program the way the launcher does and checks the top-level screen it shows under
 * Robolectric. The test opens the content server, builds TopLevelActivity from the package's
 * launch intent, and polls the window's view tree until a known headline appears or the wait runs
 * out. collectTexts gathers each TextView's text depth-first, including hidden and empty views,
 * and the assertions check those texts. The server stays open for the whole test and closes when
 * the try block ends.
 */
package bbc.mobile.news.v3.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/**
 * Job: the program starts from its launcher (BBCNewsApp, then TopLevelActivity) and shows the
 * policy's sections as tabs, the first of them the top stories index from the content server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @Test
    public void launcherShowsSectionTabsAndTopStories() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Robolectric makes the application object from the manifest, so this confirms that the
        // launcher path runs under the program's own application class.
        assertTrue(context instanceof BBCNewsApp);
        try (ContentServer ignored = ContentServerSetting.start(context)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = Robolectric.buildActivity(TopLevelActivity.class, launch).setup().get();
            List<String> texts = new ArrayList<>();
            // The loop runs at most 100 rounds of about 50 ms, roughly 5 s, and ends early once
            // the headline has been collected.
            for (int i = 0; i < 100 && !texts.contains("Harbour Town opens its new sea wall"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                // The list is rebuilt every round, so it holds only the latest tree, and the
                // failure messages print exactly that snapshot.
                texts.clear();
                collectTexts(activity.getWindow().getDecorView(), texts);
            }
            assertTrue(texts.toString(), texts.contains("Top Stories") && texts.contains("Technology"));
            assertTrue(texts.toString(), texts.contains("Harbour Town opens its new sea wall"));
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            // getText may return styled text, so toString reduces it to the plain string that the
            // contains checks compare against.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
