/*
 * Turns a typed search string into a MatrixCursor of topic suggestions for a CursorAdapter filter.
 * runQuery lowercases the text and builds the cursor. The cursor build blocks until the search
 * results and the followed topics have each emitted once. Results whose id matches a followed
 * topic's URI are dropped, and the rest are sorted by match position. The cursor then holds one
 * heading row followed by one row per named topic, or a single no-content row when nothing
 * remains.
 */
package bbc.mobile.news.v3.search;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.widget.FilterQueryProvider;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.model.app.FollowModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.model.SearchTopicResult;

public class SearchQueryProvider implements FilterQueryProvider {
    private final GetSearchResults searchResults;
    private final FollowManager followManager;
    /**
     * Adapters read these columns by index, so the order is fixed: 0 id, 1 row type (0 heading, 1
     * topic, 2 no content), 2 name, 3 hint, 4 content type, 5 content id.
     */
    private static final String[] columns = {BaseColumns._ID, "type", "name", "disambiguation_hint", "content_type", "content_id"};

    public SearchQueryProvider(GetSearchResults searchResults, FollowManager followManager) {
        this.searchResults = searchResults;
        this.followManager = followManager;
    }

    private MatrixCursor buildCursor(String query) {
        MatrixCursor cursor = new MatrixCursor(columns);
        List<SearchTopicResult> topicsList = searchTopics(query);
        if (topicsList.size() > 0) {
            // Heading row takes id 1 and type 0 and carries only the label.
            cursor.addRow(new Object[]{1L, 0, "Topics", null, null, null});
            // Topic ids start after the heading and rise only when a row is actually added.
            long rowId = 2L;
            for (SearchTopicResult topic : topicsList) {
                String topicName = topic.getName();
                // Topics without a name are skipped, but the heading stays. For example, with
                // three results where the second has no name, the rows get ids 1, 2 and 3.
                if (topicName != null) {
                    cursor.addRow(new Object[]{rowId++, 1, topicName, topic.getDis(), 0, topic.getId()});
                }
            }
        } else {
            // An empty filtered list gives exactly one row of type 2, so the list is never empty
            // for a non-empty query.
            cursor.addRow(new Object[]{1l, 2, "no_content", null, null, null});
        }
        return cursor;
    }

    private List<SearchTopicResult> searchTopics(String query) {
        // zip pairs the first search result list with the first followed list, and blockingFirst
        // holds the calling thread until that pair exists. An error from either source is rethrown
        // here.
        List<SearchTopicResult> excludeFollowedResults = Observable
                .zip(searchResults.getSearchResults(query), followManager.getFollowed()
                        .map(FollowManager.Followed::getModels), (results, followedTopics) -> {
                    List<SearchTopicResult> filteredResults = new ArrayList<>();
                    for (SearchTopicResult result : results) {
                        if (!isFollowed(result, followedTopics)) {
                            filteredResults.add(result);
                        }
                    }
                    return filteredResults;
                }).blockingFirst();

        // Sorting happens after filtering, so followed topics never affect the order.
        sortResults(excludeFollowedResults, query);

        return excludeFollowedResults;
    }

    @Override
    public Cursor runQuery(CharSequence constraint) {
        // A null or empty constraint returns null instead of a cursor. Lowercasing with
        // Locale.ROOT matches the lowercased names that sortResults searches.
        if (!TextUtils.isEmpty(constraint) && constraint.toString().length() >= 1) {
            return buildCursor(constraint.toString().toLowerCase(Locale.ROOT));
        }
        return null;
    }

    private boolean isFollowed(SearchTopicResult result, List<FollowModel> followedTopics) {
        for (FollowModel model : followedTopics) {
            // A topic counts as followed when its URI equals the result id, ignoring case.
            if (model.getUri().equalsIgnoreCase(result.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts in place. Identical names compare equal, and a null name sorts after any non-null one.
     * Otherwise the earlier position of the query inside the lowercased name wins, a name without
     * the query ranks last, and equal positions go to the shorter name. For query "art", "Art"
     * (0), "Smart" (2) and "Modern art" (7) sort in that order.
     */
    private void sortResults(List<SearchTopicResult> list, String query) {
        Collections.sort(list, (lhs, rhs) -> {
            if (TextUtils.equals(lhs.getName(), rhs.getName())) {
                return 0;
            }
            if (lhs.getName() == null || rhs.getName() == null) {
                return lhs.getName() == null ? 1 : -1;
            }
            Integer lhsPosition = lhs.getName().toLowerCase(Locale.ROOT).indexOf(query);
            Integer rhsPosition = rhs.getName().toLowerCase(Locale.ROOT).indexOf(query);

            // Mapping "not found" to MAX_VALUE stops -1 from ranking non-matches ahead of real
            // matches.
            if (lhsPosition == -1)
                lhsPosition = Integer.MAX_VALUE;
            if (rhsPosition == -1)
                rhsPosition = Integer.MAX_VALUE;

            if (lhsPosition.equals(rhsPosition)) {
                return Integer.valueOf(lhs.getName().length()).compareTo(rhs.getName().length());
            } else {
                return lhsPosition.compareTo(rhsPosition);
            }
        });
    }
}
