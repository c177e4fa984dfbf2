package bbc.mobile.news.v3.fragments.mynews;

import static bbc.mobile.news.v3.app.Screens.awaitText;
import static bbc.mobile.news.v3.app.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/** Job: My News, a tab of the top-level screen: with nothing followed its call to action opens manage topics; a topic added there fills it with that topic's stories. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsProgramTest {

    @Test
    public void callToActionAddsATopicWhoseStoriesMyNewsShows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (ContentServer ignored = ContentServerSetting.start(context)) {
            Activity top = Robolectric.buildActivity(TopLevelActivity.class, TopLevelActivity.createIntent(context)).setup().get();
            View root = top.getWindow().getDecorView();
            awaitText(top, "My News");
            ((View) withText(root, "My News").getParent()).performClick();
            List<String> seen = awaitText(top, context.getString(R.string.my_news_cta_button));
            assertTrue(seen.toString(), seen.contains(context.getString(R.string.my_news_cta_button)));
            withText(root, context.getString(R.string.my_news_cta_button)).performClick();
            Intent edit = shadowOf(top).getNextStartedActivity();
            assertEquals(EditMyNewsActivity.class.getName(), edit.getComponent().getClassName());

            Activity manage = Robolectric.buildActivity(EditMyNewsActivity.class, edit).setup().get();
            // nothing followed yet: the add-topics page, the content server's topics under their sections
            List<String> rows = awaitText(manage, "Harbour Town");
            assertTrue(rows.toString(), rows.containsAll(List.of("News", "World", "Technology", "Places", "Harbour Town")));
            ((View) withText(manage.getWindow().getDecorView(), "Technology").getParent()).performClick();
            manage.finish();

            List<String> myNews = awaitText(top, "Library lends out laptops for the first time");
            assertTrue(myNews.toString(), myNews.contains("Library lends out laptops for the first time"));
            assertFalse(myNews.toString(), myNews.contains(context.getString(R.string.my_news_cta_button)));
        }
    }
}
