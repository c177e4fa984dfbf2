/*
 * Drives the whole app under Robolectric against the local content server, one step after another.
 * It opens the My News tab and its edit menu, then builds the manage topics activity from the
 * intent that menu captured. It adds the News section's topics with "Add all", adds a third topic
 * through search, unticks one and drags another up. After each step it checks the list held by the
 * tab fragment's follow manager, and each check depends on the step before it. At the end My News
 * must show a story of the topic added through search.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import static bbc.mobile.news.v3.app.Screens.await;
import static bbc.mobile.news.v3.app.Screens.awaitText;
import static bbc.mobile.news.v3.app.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;
import bbc.mobile.news.v3.fragments.managetopics.sources.TouchHelperCallback;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.search.SearchSuggestionsAdapter;
import stubs.server.ContentServer;
import stubs.server.ContentServerSetting;

/**
 * Job: manage topics, opened from My News' menu: a section's topics added at once, a topic added from search, one
 * unfollowed and the rest reordered; My News' topics follow.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, so the program's singletons (SyncManager, the database, the follow list) start fresh.
@Config(instrumentedPackages = "bbc.mobile.news.v3.fragments.managetopics")
public class ManageTopicsProgramTest {

    /**
     * The expected topics, compared by equality with the lists the follow manager returns.
     */
    private static final FollowModel WORLD = new FollowModel("World", "/cps/news/world");
    private static final FollowModel TECH = new FollowModel("Technology", "/cps/news/technology");
    private static final FollowModel TOWN = new FollowModel("Harbour Town", "/cps/news/topics/harbour_town");

    @Test
    public void addUnfollowAndReorderTopics() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Try-with-resources closes the server even when an assertion fails.
        try (ContentServer ignored = ContentServerSetting.start(context)) {
            // setup() takes the activity through create, start and resume, so its tabs can load.
            TopLevelActivity top = Robolectric.buildActivity(TopLevelActivity.class, TopLevelActivity.createIntent(context)).setup().get();
            // Waits for the tab bar to show the My News label; the label's parent view is then
            // clicked to pick the tab.
            awaitText(top, "My News");
            ((View) withText(top.getWindow().getDecorView(), "My News").getParent()).performClick();
            // The call-to-action text shows that the My News tab is up with nothing followed yet.
            awaitText(top, context.getString(R.string.my_news_cta_button));
            // clickMenuItem returns true only when the activity handled the edit item.
            assertTrue(shadowOf(top).clickMenuItem(R.id.menu_edit_followed));
            // Robolectric records the started activity rather than launching it, so the intent is
            // built by hand in the next step.
            Intent edit = shadowOf(top).getNextStartedActivity();
            assertEquals(EditMyNewsActivity.class.getName(), edit.getComponent().getClassName());

            Activity manage = Robolectric.buildActivity(EditMyNewsActivity.class, edit).setup().get();
            View root = manage.getWindow().getDecorView();
            // Waits until the add list has loaded the server's topics, so the "Add all" row
            // exists.
            awaitText(manage, "Harbour Town");
            // "add all" of the News section
            withText((View) withText(root, "News").getParent(), "Add all").performClick();

            // from search: the topic whose other name is typed
            MenuItem searchItem = shadowOf(manage).getOptionsMenu().findItem(R.id.search_t);
            // Expands the search item so its SearchView action view is created and can be looked
            // up.
            searchItem.expandActionView();
            SearchView searchView = (SearchView) searchItem.getActionView();
            // false sets the query text without submitting it.
            searchView.setQuery("harbourtown", false);
            // Suggestions load asynchronously, so the test waits for at least one row before
            // scanning.
            SearchSuggestionsAdapter suggestions = (SearchSuggestionsAdapter) searchView.getSuggestionsAdapter();
            await(() -> suggestions.getCount() > 0);
            int row = 0;
            // Scans the suggestion rows until the one named "Harbour Town" is found.
            while (!"Harbour Town".equals(suggestions.getTopicName(row))) {
                row++;
            }
            SearchView.SearchAutoComplete input = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            // Calls the input's item-click listener directly, with the found row as both position
            // and id, as a tap on that suggestion would.
            input.getOnItemClickListener().onItemClick(null, null, row, row);
            // The fragment placed in R.id.content owns the follow manager whose list the checks
            // read.
            EditMyNewsTabFragment tabs = (EditMyNewsTabFragment) ((FragmentActivity) manage).getSupportFragmentManager().findFragmentById(R.id.content);
            // "Add all" gave World and Technology; the search pick appended Harbour Town after
            // them.
            assertEquals(List.of(WORLD, TECH, TOWN), tabs.followManager.getFollowed().blockingFirst().getModels());

            // my topics: untick World, then drag Harbour Town above Technology
            RecyclerView mine = root.findViewById(R.id.contentLayout).findViewById(R.id.recyclerview);
            // Waits until the my-topics list shows all three followed topics.
            await(() -> mine.getAdapter().getItemCount() == 3);
            // Measuring and laying out the list creates the view holders that
            // findViewHolderForAdapterPosition returns; this is repeated after every change to the
            // list.
            mine.measure(1000, 2000);
            mine.layout(0, 0, 1000, 2000);
            // Ticking row 0, World, unfollows it straight away, as the next assertion shows.
            mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_tick).performClick();
            assertEquals(List.of(TECH, TOWN), tabs.followManager.getFollowed().blockingFirst().getModels());
            await(() -> mine.getAdapter().getItemCount() == 2);
            mine.measure(1000, 2000);
            mine.layout(0, 0, 1000, 2000);
            // The callback is driven by hand in the order a real drag follows: select, move, lay
            // out, then clear.
            TouchHelperCallback drag = new TouchHelperCallback((MyTopicsAdapter) mine.getAdapter());
            RecyclerView.ViewHolder town = mine.findViewHolderForAdapterPosition(1);
            drag.onSelectedChanged(town, ItemTouchHelper.ACTION_STATE_DRAG);
            // Drags Harbour Town, at row 1, onto Technology at row 0.
            drag.onMove(mine, town, mine.findViewHolderForAdapterPosition(0));
            mine.layout(0, 0, 1000, 2000);
            // clearView ends the drag; only after this is the new order expected in the follow
            // manager.
            drag.clearView(mine, town);
            assertEquals(List.of(TOWN, TECH), tabs.followManager.getFollowed().blockingFirst().getModels());
            // Closing manage topics returns to the top-level screen, where My News refreshes.
            manage.finish();
            // My News now holds the added topic's stories
            assertTrue(awaitText(top, MyNewsFragment.class, "In pictures: Harbour Town regatta").contains("In pictures: Harbour Town regatta"));
        }
    }
}
