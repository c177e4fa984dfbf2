/*
 * Configures the SearchView held as a menu item's action view. Fluent setters store the hint, icon
 * and suggestion-listener choices, and build then applies them. It attaches a suggestions adapter
 * backed by search results and followed topics, and wires listeners that collapse the item on
 * submit or on focus loss. The nested abstract listener turns a tapped suggestion position into a
 * SearchInfo read from that adapter, which the default listener uses to open a topic index.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.search.SearchQueryProvider;
import bbc.mobile.news.v3.search.SearchSuggestionsAdapter;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import java.lang.reflect.Field;
import java.util.HashMap;

import uk.co.quarator.news.GetSearchResults;

public class SearchViewBuilder {

    private static final String LOG_TAG = SearchViewBuilder.class.getSimpleName();

    private final Context context;
    private final MenuItem menuItem;
    private final GetSearchResults searchResults;
    private final FollowManager followManager;
    @StringRes
    private int queryHintRes = R.string.action_search_hint;
    private boolean showSuggestions;

    /**
     * Default click handler tagged "side-nav". It opens an index only for a suggestion that has a
     * content id and type 0. It always returns true, so the SearchView does not apply its own
     * click handling.
     */
    private SearchViewOnSuggestionListener suggestionListener = new SearchViewOnSuggestionListener("side-nav") {

        @Override
        public boolean onSuggestionClick(int position) {
            SearchInfo searchInfo = getSearchInfo(position, menuItem);

            if (searchInfo.topicId != null && searchInfo.suggestionType == 0) {
                new IndexLauncher().launch(searchInfo.topicId, null, Navigation.ReferralSource.NONE);
            }

            return true;
        }
    };

    //region Constructor

    public SearchViewBuilder(final Context context,
                             final MenuItem menuItem,
                             final GetSearchResults searchResults,
                             final FollowManager followManager) {

        this.context = context;
        this.menuItem = menuItem;
        this.searchResults = searchResults;
        this.followManager = followManager;
    }

    /**
     * The setters only store values and return this for chaining; build reads them, so they must
     * be called before it.
     */
    public SearchViewBuilder setShowSuggestions(boolean showSuggestions) {
        this.showSuggestions = showSuggestions;
        return this;
    }

    public SearchViewBuilder setQueryHintRes(@StringRes int hintRes) {
        queryHintRes = hintRes;
        return this;
    }

    public SearchViewBuilder setSuggestionListener(SearchViewOnSuggestionListener suggestionListener) {
        this.suggestionListener = suggestionListener;
        return this;
    }

    //endregion

    public MenuItem build() {

        //get the search view
        final SearchView searchView = (SearchView) menuItem.getActionView();
        final SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(context, new SearchQueryProvider(searchResults, followManager), true);

        // Returns null, not the menu item, when the item has no SearchView action view.
        if (searchView == null) {
            return null;
        }

        // showSuggestions only toggles the adapter's icon; suggestions are attached either way.
        adapter.setShowIcon(showSuggestions);
        searchView.setQueryHint(context.getString(queryHintRes));

        SearchView.SearchAutoComplete autoComplete = searchView.findViewById(R.id.search_src_text);
        autoComplete.setDropDownBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_corners_background));
        autoComplete.setBackgroundColor(Color.TRANSPARENT);

        // Sets TextView's private cursor drawable field by reflection; any failure, such as the
        // field not existing, is logged and build carries on.
        try {
            final Field mCursorDrawableRes = TextView.class
                    .getDeclaredField("mCursorDrawableRes");

            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(autoComplete, R.drawable.search_bar_cursor);
        } catch (Exception e) {
            BBCLog.d(LOG_TAG, "Error setting SearchView cursor color");
        }

        //set the suggestions adapter
        searchView.setSuggestionsAdapter(adapter);

        // Submit collapses the item and returns true to mark the query handled; text changes
        // return false, so the SearchView keeps its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            Handler handler = new Handler();

            @Override
            public boolean onQueryTextSubmit(final String query) {
                menuItem.collapseActionView();
                return true;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                return false;
            }
        });

        searchView.setOnSuggestionListener(suggestionListener);
        // Losing focus collapses the item and clears the query without submitting it, so the next
        // expansion starts empty.
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                menuItem.collapseActionView();
                searchView.setQuery("", false);
            }

        });
        searchView.setSubmitButtonEnabled(false);

        return menuItem;
    }

    /**
     * Base for suggestion handlers: subclasses supply onSuggestionClick, selection events are not
     * consumed, and the location string goes into the property map that getSearchInfo builds.
     */
    public static abstract class SearchViewOnSuggestionListener implements SearchView.OnSuggestionListener {

        private final String searchLocation;

        protected SearchViewOnSuggestionListener(String searchLocation) {
            this.searchLocation = searchLocation;
        }

        @Override
        public boolean onSuggestionSelect(int position) {
            return false;
        }

        /**
         * Collapses the search item first, then reads the current query. At the given adapter
         * position it reads the suggestion's type, content id and topic name; a null id or name is
         * left out of the map rather than stored.
         */
        public SearchInfo getSearchInfo(final int position,
                                        final MenuItem menuItem) {

            //closes the search bar
            menuItem.collapseActionView();
            SearchView view = (SearchView) menuItem.getActionView();
            final SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) view.getSuggestionsAdapter();
            HashMap<String, String> suggestionProperties = new HashMap<>();

            if (view != null && view.getQuery() != null) {
                suggestionProperties.put("search_term", view.getQuery().toString());
            }

            suggestionProperties.put("search_location", searchLocation);

            int suggestionType = adapter.getContentType(position);
            String contentId = adapter.getContentId(position);
            String topicName = adapter.getTopicName(position);

            if (contentId != null) {
                suggestionProperties.put("topic_id", contentId);
            }

            if (topicName != null) {
                suggestionProperties.put("topic_name", topicName);
            }

            return new SearchInfo(contentId, topicName, suggestionType, suggestionProperties);
        }

        /**
         * Immutable result of one suggestion tap; the private constructor means only getSearchInfo
         * creates it.
         */
        public static class SearchInfo {
            public final String topicId;
            public final String topicName;
            public final int suggestionType;

            private SearchInfo(String topicId, String topicName, int suggestionType, HashMap<String, String> suggestionProperties) {
                this.topicId = topicId;
                this.topicName = topicName;
                this.suggestionType = suggestionType;

            }
        }
    }
}
