/*
 * Drives the search flow in Robolectric against a local content server that the app is pointed at.
 * Robolectric records started activities instead of launching them, so each next screen is built
 * by hand from the recorded intent. Waiting for text goes through awaitText, whose returned list
 * of seen strings doubles as the message when a check fails. The second test starts its own server
 * from an edited policy, so one search flag differs from the default content.
 */
package bbc.mobile.news.v3.ui.search;

import static bbc.mobile.news.v3.app.Screens.awaitText;
import static bbc.mobile.news.v3.app.Screens.contentWithPolicy;
import static bbc.mobile.news.v3.app.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/** Job: search from the top-level menu finds topics and articles on the content server, and a result opens its article. */
@RunWith(RobolectricTestRunner.class)
public class SearchProgramTest {

    @Test
    public void menuSearchFindsTopicsAndArticlesAndOpensOne() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // try-with-resources closes the server when the test ends, even if an assertion fails.
        try (ContentServer ignored = ContentServerSetting.start(context)) {
            Activity top = Robolectric.buildActivity(TopLevelActivity.class, TopLevelActivity.createIntent(context)).setup().get();
            // Waits for a known front-page headline, so the menu is clicked only once content has
            // loaded.
            awaitText(top, "Harbour Town opens its new sea wall");
            // clickMenuItem returns true only if the activity handled the item.
            assertTrue(shadowOf(top).clickMenuItem(R.id.action_search));
            Intent next = shadowOf(top).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());

            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
            ((TextView) search.findViewById(R.id.search)).setText("robot");
            List<String> seen = awaitText(search, "Robot lawn mower learns to avoid hedgehogs");
            assertTrue(seen.toString(), seen.contains("Robot lawn mower learns to avoid hedgehogs"));
            View card = withText(search.getWindow().getDecorView(), "Robot lawn mower learns to avoid hedgehogs");
            // The headline sits in a TextView inside the card, so the loop climbs to the nearest
            // clickable ancestor, which holds the listener that opens the article.
            while (!card.isClickable()) {
                card = (View) card.getParent();
            }
            card.performClick();
            Intent article = shadowOf(search).getNextStartedActivity();
            // The article screen is checked by class name as a string, so its class is not
            // referenced here.
            assertEquals("uk.co.quarator.rubik.articleui.SingleItemArticleActivity", article.getComponent().getClassName());
            assertEquals("/cps/news/technology-1002", article.getStringExtra("article_id"));

            // topics: the names and alternative names of the topics to follow
            ((TextView) search.findViewById(R.id.search)).setText("tech");
            // Typing "tech" must bring up the Technology topic, a match on part of the topic's
            // name.
            seen = awaitText(search, "Technology");
            assertTrue(seen.toString(), seen.contains("Technology"));
            // nothing found: the no-results card
            ((TextView) search.findViewById(R.id.search)).setText("zzz");
            // The expected text comes from SearchStringResourcesFactory over the activity's
            // resources rather than a hard-coded string, so a wording change in resources does not
            // break the check.
            String none = new SearchStringResourcesFactory(search.getResources()).noResults("zzz");
            seen = awaitText(search, none);
            assertTrue(seen.toString(), seen.contains(none));
        }
    }

    /** Job: while the article search is marked down, a search shows the no-network card, not the no-results card. */
    @Test
    public void articlesMarkedDownShowTheNoNetworkCard() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The two strings passed to contentWithPolicy turn the policy's search_articles flag from
        // green to red.
        try (ContentServer server = ContentServer.start(contentWithPolicy(
                "\"search_articles\": {\"flag\": \"green\"", "\"search_articles\": {\"flag\": \"red\""))) {
            // This server is started directly rather than through ContentServerSetting.start, so
            // the app is pointed at its base URL by hand.
            ContentServerSetting.pointAt(context, server.baseUrl());
            // The search screen is opened with a plain intent, with no top-level screen before it.
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(context, SearchActivity.class)).setup().get();
            ((TextView) search.findViewById(R.id.search)).setText("zzz");
            SearchStringResourcesFactory strings = new SearchStringResourcesFactory(search.getResources());
            List<String> seen = awaitText(search, strings.articleRedFlagpole());
            assertTrue(seen.toString(), seen.contains(strings.articleRedFlagpole()));
            // With the red-flag message shown, the no-results text for the same query must be
            // absent.
            assertFalse(seen.toString(), seen.contains(strings.noResults("zzz")));
        }
    }
}
