/*
 * Renders two message cards through MessageCardAdapterDelegate inside a real RecyclerView in a
 * Robolectric activity, then inspects the child views the delegate produced. The first card is
 * built with createWithAction, so its button text and click listener come from that call; the
 * second is built from text alone. The adapter gets its items before it is attached, and the list
 * is measured and laid out by hand so its children exist when the assertions read them.
 */
package bbc.mobile.news.v3.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.cards.message.MessageCard;
import bbc.mobile.news.v3.ui.adapters.cards.message.MessageCardAdapterDelegate;
import uk.co.quarator.cubit.adapter.Diffable;

/**
 * Job: search's error and empty states. An offline or failed search shows a card whose button
 * runs its action (retry); a no-results card has text only.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCardTest {

    @Test
    public void errorCardRetriesAndEmptyCardHasNoButton() {
        // setup() takes the activity through create, start and resume, so it has a window for the
        // content view set below.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FrameLayout root = new FrameLayout(activity);
        // The list gets an explicit 1080 by 1920 size; reading getChildAt(1) below relies on both
        // cards fitting within that height.
        root.addView(list, 1080, 1920);
        activity.setContentView(root);
        // A one-element array serves as a counter the lambda can change, since Java lambdas may
        // only capture effectively final locals.
        int[] retries = {0};
        // Anonymous subclass whose instance initializer registers the message-card delegate on the
        // protected delegatesManager; it is the only delegate added, so both items are drawn by
        // it.
        ListDelegationAdapter<List<Diffable>> adapter = new ListDelegationAdapter<List<Diffable>>() {
            {
                delegatesManager.addDelegate(new MessageCardAdapterDelegate(R.style.AppTheme));
            }
        };
        // Order matters: the error card becomes child 0 and the no-results card child 1.
        adapter.setItems(Arrays.asList(
                MessageCard.createWithAction("Search is unavailable", "Try again", view -> retries[0]++,
                        R.drawable.no_network_connection),
                MessageCard.create("No results for \"zzz\"")));
        list.setAdapter(adapter);
        // RecyclerView creates and binds its children only during layout, so without this measure
        // and layout pass getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View error = list.getChildAt(0);
        assertEquals("Search is unavailable",
                ((TextView) error.findViewById(R.id.item_card_message_text)).getText().toString());
        Button retry = error.findViewById(R.id.item_card_message_btn);
        assertEquals("Try again", retry.getText().toString());
        // performClick returns true only when a click listener is attached, so this proves the
        // action reached the button; the counter then confirms it ran once.
        assertTrue(retry.performClick());
        assertEquals(1, retries[0]);

        // The text-only card keeps its button and icon views in the layout but hides them with
        // GONE.
        View empty = list.getChildAt(1);
        assertEquals(View.GONE, empty.findViewById(R.id.item_card_message_btn).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.item_card_message_icon).getVisibility());
    }
}
