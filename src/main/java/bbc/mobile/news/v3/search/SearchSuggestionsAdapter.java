/*
 * Shows the rows of the search cursor as a suggestion list. It inflates and fills a different view
 * for each row type: heading, topic or no-content. The type is read from column 1. The
 * FilterQueryProvider supplies every new cursor when the adapter filters, and it must keep that
 * column layout. The heading and no-content rows also post accessibility announcements. Callers
 * map clicked positions back to topic names, content ids and content types with the position
 * getters.
 */
package bbc.mobile.news.v3.search;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.util.AccessibilityUtils;

public class SearchSuggestionsAdapter extends CursorAdapter {
    /**
     * Chooses between the follow-button layout and the plain layout for topic rows only.
     */
    private final boolean showFollowButton;
    private final LayoutInflater inflater;
    /**
     * Read at bind time, so a change applies to topic rows bound afterwards.
     */
    private boolean showIcon;
    /**
     * Search instructions are added only to the first heading announcement this adapter makes.
     */
    private boolean headingPending = true;
    private final FilterQueryProvider filterQueryProvider;

    public SearchSuggestionsAdapter(Context context, FilterQueryProvider filterQueryProvider, boolean showFollowButton) {
        // Starts with no cursor; one arrives only once filtering returns a result.
        super(context, null, 0);
        this.filterQueryProvider = filterQueryProvider;
        // Filtering calls the provider's runQuery, and the adapter shows the cursor it returns.
        setFilterQueryProvider(this.filterQueryProvider);
        // Rows are inflated with the AppCompat light theme, whatever theme the passed context
        // carries.
        inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light));
        this.showFollowButton = showFollowButton;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The heading count subtracts one from getCount to leave out the heading row itself: a
        // heading plus four topics gives a count of 4.
        if (cursor.getInt(1) == 0) {
            // topic heading
            String topicString=context.getResources()
                    .getQuantityString(R.plurals.search_topics_count, getCount() - 1, getCount() - 1);
            // The heading view is the whole inflated layout, which newView takes from the platform
            // preference category layout.
            TextView topicHeading = (TextView) view;
            topicHeading.setText(topicString);
            topicHeading.setTypeface(topicHeading.getTypeface(), Typeface.BOLD);
            topicHeading.setContentDescription(context.getString(R.string.heading)+" "+topicString);
            // The instructions go only into the spoken text, because setText has already run with
            // the plain string.
            if(headingPending){
                headingPending = false;
                topicString = topicString + context.getString(R.string.search_instructions);
            }
            announce(view,topicString);
        } else if (cursor.getInt(1) == 2) {
            //no content
            String noResultsString = context.getString(R.string.search_no_content);
            ((TextView) view.findViewById(R.id.topic_name)).setText(noResultsString);
            view.findViewById(R.id.topic_name).setContentDescription(noResultsString);
            // Hint visibility is set on every branch because recycled views may still show a
            // previous row's hint.
            view.findViewById(R.id.disambiguation_hint).setVisibility(View.GONE);
            announce(view,noResultsString);
        } else {
            //topic
            ((TextView) view.findViewById(R.id.topic_name)).setText(cursor.getString(2));
            view.findViewById(R.id.topic_name).setContentDescription(cursor.getString(2));
            // Column 3 is the disambiguation hint; a null hint hides that line.
            String hintText = cursor.getString(3);
            if (hintText != null) {
                view.findViewById(R.id.disambiguation_hint).setVisibility(View.VISIBLE);
                ((TextView) view.findViewById(R.id.disambiguation_hint)).setText(hintText);
            } else {
                view.findViewById(R.id.disambiguation_hint).setVisibility(View.GONE);
            }
            // Icon visibility is set both ways for the same reason, since a recycled row keeps its
            // old state.
            if (showIcon) {
                view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.icon).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Type 0 uses the platform category layout, type 1 uses a layout picked by
        // showFollowButton, and any other type falls through to the plain search layout.
        if (cursor.getInt(1) == 0) {
            // topic heading
            return inflater.inflate(android.R.layout.preference_category, parent, false);
        } else if (cursor.getInt(1) == 1) {
            //topic
            return inflater.inflate(showFollowButton ? R.layout.search_follow : R.layout.search, parent, false);
        }
        //no content - neither heading nor topic
        return inflater.inflate(R.layout.search, parent, false);
    }

    /**
     * Returns column 4 for a valid position and -1 when the cursor cannot move there.
     */
    public int getContentType(int position) {
        Cursor cursor = getCursor();
        if (cursor.moveToPosition(position)) {
            return cursor.getInt(4);
        } else {
            return -1;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Three view types match the row type values 0, 1 and 2 that getItemViewType returns as
        // recycling keys.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Cursor cursor = getCursor();
        if (cursor.moveToPosition(position)) {
            return cursor.getInt(1);
        } else {
            return -1;
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Heading rows cannot be clicked; topic and no-content rows can.
        return getItemViewType(position) != 0;
    }

    public String getTopicName(int position) {
        Cursor cursor = getCursor();
        if (cursor.moveToPosition(position)) {
            return cursor.getString(2);
        } else {
            return null;
        }
    }

    /**
     * Column 5 holds the topic id that the query provider stored.
     */
    public String getContentId(int position) {
        Cursor cursor = getCursor();
        if (cursor.moveToPosition(position)) {
            return cursor.getString(5);
        } else {
            return null;
        }
    }

    private void announce(final View view, final String event){
        // Posting defers the announcement until after the current bind has returned, on the view's
        // own thread.
        view.post(() -> AccessibilityUtils.announce(view, event));
    }

    /**
     * Takes effect on the next bindView of a topic row and does not refresh rows already shown.
     */
    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }
}
