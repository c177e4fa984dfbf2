/*
 * Tests the parts of manage topics one at a time, without the whole app. Group and local-news
 * sources are turned into rows by an UnfollowedItemCreator that treats World as the only followed
 * topic. MyTopicsAdapter is reordered through TouchHelperCallback, and TopicsAdapter is updated
 * through EditMyNewsAddTopicsFragment.updateAdapterItems. Each RecyclerView is placed in a
 * FrameLayout of a Robolectric activity and measured and laid out by hand, so its view holders and
 * child views exist for the checks.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.FollowedImpl;
import bbc.mobile.news.v3.content.model.app.FollowGroupModel;
import bbc.mobile.news.v3.fragments.managetopics.adapters.TopicsAdapter;
import bbc.mobile.news.v3.fragments.managetopics.items.AddTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.HeaderManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.LocalNewsManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.RemoveTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupModelSource;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupsTopicsItems;
import bbc.mobile.news.v3.fragments.managetopics.sources.LocalManageTopicsItems;
import bbc.mobile.news.v3.fragments.managetopics.sources.TouchHelperCallback;
import bbc.mobile.news.v3.fragments.managetopics.sources.UnfollowedItemCreator;
import bbc.mobile.news.v3.model.app.FollowModel;
import io.reactivex.Observable;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

/** Rules behind manage topics: what the add list offers, the local news rows, and reordering my topics. */
@RunWith(RobolectricTestRunner.class)
public class ManageTopicsTest {
    private final FollowModel world = new FollowModel("World", "/cps/news/world");
    private final FollowModel tech = new FollowModel("Technology", "/cps/news/technology");
    private final FollowModel town = new FollowModel("Harbour Town", "/cps/news/topics/harbour_town");
    /**
     * A followed list holding only World, which the creator uses to filter topics out.
     */
    private final FollowManager.Followed followsWorld = new FollowedImpl(Collections.singletonList(world), 10);
    /**
     * Builds add-topic rows against followsWorld; the click handler does nothing.
     */
    private final UnfollowedItemCreator creator = new UnfollowedItemCreator(followsWorld, (view, model) -> { });

    /**
     * A source that emits one group, with the given name and topics, and then completes.
     */
    private static FollowGroupModelSource source(String name, FollowModel... models) {
        return () -> Observable.just(new FollowGroupModel(name).addModels(Arrays.asList(models)));
    }

    /** Adding topics: each group gets a header, then only the topics not followed yet; a failing group is left out. */
    @Test
    public void addListOffersUnfollowedTopicsUnderTheirGroups() {
        // A source that fails at once, placed between two working ones to show it is skipped.
        FollowGroupModelSource failing = () -> Observable.error(new Exception("offline"));
        List<ManageTopicsItem> items = new FollowGroupsTopicsItems(source("Suggested", world, tech), failing, source("Places", town))
                .fetchTopicItems(creator).blockingFirst();

        // Four rows in all: a Suggested header and Technology (World is already followed), then a
        // Places header and Harbour Town; the failing group adds nothing.
        assertEquals(4, items.size());
        HeaderManageTopicsItem suggested = (HeaderManageTopicsItem) items.get(0);
        assertEquals("Suggested", suggested.getHeading());
        // A header carries the topics it offers, which here is Technology only.
        assertEquals(Collections.singletonList(tech), suggested.getFollowModels());
        assertEquals(tech, ((AddTopicManageTopicsItem) items.get(1)).followModel);
        assertEquals("Places", ((HeaderManageTopicsItem) items.get(2)).getHeading());
        assertEquals(town, ((AddTopicManageTopicsItem) items.get(3)).followModel);
        // a group whose topics are all followed gives no rows; no group gives none either
        assertTrue(creator.create(new FollowGroupModel("Mine").addModels(Collections.singletonList(world))).isEmpty());
        // A null group gives null rather than an empty list.
        assertNull(creator.create(null));
    }

    /** Local news: no permission or location off give one flagged row each, a failed lookup gives none. */
    @Test
    public void localNewsStatesGiveTheirRows() {
        // The row's group takes the name passed to LocalManageTopicsItems, "Local news".
        LocalNewsManageTopicsItem denied = (LocalNewsManageTopicsItem) local(new LocalNewsState.PermissionDenied()).get(0);
        assertTrue(denied.isPermissionRequired());
        assertEquals("Local news", denied.getFollowGroupModel().getName());
        assertTrue(((LocalNewsManageTopicsItem) local(new LocalNewsState.LocationServicesOff()).get(0)).isLocationAccessRequired());
        // A failed lookup gives an empty list, so no local news row is shown.
        assertTrue(local(new LocalNewsState.Unsuccessful()).isEmpty());
    }

    private List<ManageTopicsItem> local(LocalNewsState state) {
        // Both fetch overloads emit the given state once, so the result does not depend on which
        // overload the items call.
        Fetcher<Empty, LocalNewsState> fetcher = new Fetcher<Empty, LocalNewsState>() {
            public Observable<LocalNewsState> fetch() { return Observable.just(state); }
            public Observable<LocalNewsState> fetch(Empty identifier, FetchOptions options) { return Observable.just(state); }
        };
        return new LocalManageTopicsItems("Local news", fetcher).fetchTopicItems(creator).blockingFirst();
    }

    /** Reordering my topics: a drag moves the row in the list, and the drop reports where it went from and to. */
    @Test
    public void dragAndDropReordersMyTopics() {
        List<int[]> dropped = new ArrayList<>();
        // Records each drop as a {from, to} pair; removing and starting a drag do nothing here.
        MyTopicsAdapter adapter = new MyTopicsAdapter(new ItemChangeListener() {
            public void onItemMoved(int from, int to) { dropped.add(new int[] {from, to}); }
            public void onRemoveTopic(RemoveTopicManageTopicsItem item, int position) { }
            public void onStartDrag(MyTopicsAdapter.MyTopicViewHolder holder) { }
        });
        adapter.setItems(new ArrayList<>(Arrays.asList(new RemoveTopicManageTopicsItem(world),
                new RemoveTopicManageTopicsItem(tech), new RemoveTopicManageTopicsItem(town))));
        FrameLayout root = new FrameLayout(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        RecyclerView list = new RecyclerView(root.getContext());
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
        root.addView(list);
        // Without a measure and a layout the list has no children, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        TouchHelperCallback callback = new TouchHelperCallback(adapter);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);

        // Marks the first row as dragged, as ItemTouchHelper would when a drag starts.
        callback.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        // onMove returns true when the adapter accepts the move of row 0 onto row 2.
        assertTrue(callback.onMove(list, first, list.findViewHolderForAdapterPosition(2)));
        list.layout(0, 0, 1000, 2000);
        // clearView is the drop, and it reports the move to the listener.
        callback.clearView(list, first);

        // World and Harbour Town trade places, giving [Harbour Town, Technology, World];
        // Technology stays in the middle.
        assertEquals(town, adapter.getItems().get(0).followModel);
        assertEquals(world, adapter.getItems().get(2).followModel);
        // One drop is reported, from 0 to 2, matching the whole drag and not a step within it.
        assertEquals(0, dropped.get(0)[0]);
        assertEquals(2, dropped.get(0)[1]);
    }

    /** The add list's rows follow its topics: two topics back in one group show where they belong, and dropped ones go. */
    @Test
    public void addListRowsFollowTheirTopics() {
        FollowModel village = new FollowModel("Cliff End", "/cps/news/topics/cliff_end");
        TopicsAdapter adapter = new TopicsAdapter(Robolectric.buildActivity(android.app.Activity.class).setup().get(), null) { };
        adapter.setItems(rows(tech, town));
        FrameLayout root = new FrameLayout(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        RecyclerView list = new RecyclerView(root.getContext());
        // With no item animator, inserted and removed rows take their places in the next layout,
        // with no animation that would leave old child views on screen.
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
        root.addView(list);
        // The initial rows: the News header, then the two topics in the given order.
        assertEquals(Arrays.asList("News", "Technology", "Harbour Town"), shown(list));
        EditMyNewsAddTopicsFragment fragment = new EditMyNewsAddTopicsFragment();

        // World is inserted before Technology and Cliff End between Technology and Harbour Town,
        // so the new rows take the places they hold in the new list.
        fragment.updateAdapterItems(adapter, rows(world, tech, village, town));
        assertEquals(Arrays.asList("News", "World", "Technology", "Cliff End", "Harbour Town"), shown(list));
        // Only World is kept; Technology, Cliff End and Harbour Town are removed from the shown
        // rows.
        fragment.updateAdapterItems(adapter, rows(world));
        assertEquals(Arrays.asList("News", "World"), shown(list));
    }

    /**
     * Builds a News header followed by one add row for each given topic, in order; the add rows'
     * clicks do nothing.
     */
    private static List<ManageTopicsItem> rows(FollowModel... models) {
        List<ManageTopicsItem> rows = new ArrayList<>();
        rows.add(new HeaderManageTopicsItem("News", 10));
        for (FollowModel model : models) {
            rows.add(new AddTopicManageTopicsItem(model, view -> { }));
        }
        return rows;
    }

    /**
     * Lays the list out, then reads the R.id.text of each child view, so only rows that were laid
     * out within the 1000 by 2000 bounds are counted.
     */
    private static List<String> shown(RecyclerView list) {
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }
}
