/*
 * Runs the whole app under Robolectric against the local content server. With nothing followed, My
 * News shows a call to action; tapping it starts the manage topics activity, which is built by
 * hand from the captured intent. A tap on Technology follows that topic. After closing the
 * activity, the test waits for the by-topic fragment and one of the topic's stories, and checks
 * the call to action is gone. Finally it turns the "by topic" setting off and pauses and resumes
 * the screen, then expects the by-time fragment with another story of the same topic.
 */
package bbc.mobile.news.v3.fragments.mynews;

import static bbc.mobile.news.v3.app.Screens.await;
import static bbc.mobile.news.v3.app.Screens.awaitText;
import static bbc.mobile.news.v3.app.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/**
 * Job: My News, a tab of the top-level screen: with nothing followed its call to action opens manage topics; a topic
 * added there fills it with that topic's stories, by topic or (as the settings choose) by time.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so the program's singletons (SyncManager, the database, the follow list) start fresh.
@Config(instrumentedPackages = "bbc.mobile.news.v3.fragments.mynews")
public class MyNewsProgramTest {

    /**
     * Walks the fragment tree depth first, through each fragment's child manager. It returns true
     * as soon as a visible fragment of the given type is found at any depth, and false for a
     * manager with no fragments.
     */
    private static boolean shown(FragmentManager fragments, Class<?> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if ((type.isInstance(fragment) && fragment.isVisible()) || shown(fragment.getChildFragmentManager(), type)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void callToActionAddsATopicWhoseStoriesMyNewsShows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (ContentServer ignored = ContentServerSetting.start(context)) {
            // The controller is kept so the screen can be paused and resumed later in the test.
            ActivityController<TopLevelActivity> screen = Robolectric.buildActivity(TopLevelActivity.class, TopLevelActivity.createIntent(context)).setup();
            TopLevelActivity top = screen.get();
            View root = top.getWindow().getDecorView();
            awaitText(top, "My News");
            ((View) withText(root, "My News").getParent()).performClick();
            // awaitText returns the texts it saw, and the assertions use them as the message, so a
            // failure prints what was on screen.
            List<String> seen = awaitText(top, context.getString(R.string.my_news_cta_button));
            assertTrue(seen.toString(), seen.contains(context.getString(R.string.my_news_cta_button)));
            withText(root, context.getString(R.string.my_news_cta_button)).performClick();
            Intent edit = shadowOf(top).getNextStartedActivity();
            assertEquals(EditMyNewsActivity.class.getName(), edit.getComponent().getClassName());

            // Robolectric records the start rather than performing it, so the activity is built
            // from the captured intent.
            Activity manage = Robolectric.buildActivity(EditMyNewsActivity.class, edit).setup().get();
            // nothing followed yet: the add-topics page, the content server's topics under their sections
            List<String> rows = awaitText(manage, "Harbour Town");
            assertTrue(rows.toString(), rows.containsAll(List.of("News", "World", "Technology", "Places", "Harbour Town")));
            ((View) withText(manage.getWindow().getDecorView(), "Technology").getParent()).performClick();
            // Finishing manage topics returns to the top-level screen, where the tab refreshes
            // with the new topic.
            manage.finish();

            // The by-topic fragment sits inside other fragments, so the search goes through child
            // managers.
            await(() -> shown(top.getSupportFragmentManager(), MyNewsByTopicFragment.class));
            List<String> myNews = awaitText(top, MyNewsByTopicFragment.class, "Library lends out laptops for the first time");
            assertTrue(myNews.toString(), myNews.contains("Library lends out laptops for the first time"));
            // Once a topic is followed, the call to action is no longer shown.
            assertFalse(myNews.toString(), myNews.contains(context.getString(R.string.my_news_cta_button)));

            // by time, once the settings' "My News by topic" is off: the followed topics' stories in one list
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean(context.getString(R.string.pref_key_myn_by_topic), false).commit();
            // commit() writes the setting at once, before this pause and resume, after which the
            // by-time view is expected.
            screen.pause().resume();
            await(() -> shown(top.getSupportFragmentManager(), MyNewsByTimeFragment.class));
            List<String> byTime = awaitText(top, MyNewsByTimeFragment.class, "Video: How a chip is made");
            assertTrue(byTime.toString(), byTime.contains("Video: How a chip is made"));
        }
    }
}
