/*
 * Implements the search text contract by looking up Android string and plural resources from the
 * Resources passed in. Nothing is cached, so each call reads its resource again.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.res.Resources;

import bbc.mobile.news.v3.R;

final class SearchStringResourcesFactory implements SearchStringFactory {

  private final Resources resources;

  SearchStringResourcesFactory(Resources resources) {
    this.resources = resources;
  }

  @Override public String topicsSubheading(int topicsCount) {
    // The count is passed twice: once to pick the plural form and once as the format argument. In
    // English, 1 selects the singular text with "1" filled in, and 5 selects the plural text with
    // "5".
    return resources.getQuantityString(
        R.plurals.search_topics_subheading,
        topicsCount,
        topicsCount
    );
  }

  @Override public String trendingTopics() {
    return resources.getString(R.string.search_trending_topics);
  }

  @Override public String articleRedFlagpole() {
    return resources.getString(R.string.search_article_red_flagpole);
  }

  @Override public String moreTopics() {
    return resources.getString(R.string.search_more_topics);
  }

  @Override public String myTopics() {
    return resources.getString(R.string.search_my_topics);
  }

  @Override public String articleOffline() {
    return resources.getString(R.string.search_article_offline);
  }

  @Override public String errorRetry() {
    return resources.getString(R.string.search_error_retry);
  }

  @Override public String articleTitle(String articleTitle) {
    // The argument fills the format placeholder of the resource string; noResults below works the
    // same way with its query.
    return resources.getString(R.string.search_article_title, articleTitle);
  }

  @Override public String noResults(String jsonResultsQuery) {
    return resources.getString(R.string.search_no_results, jsonResultsQuery);
  }

  @Override public String basedOnReadTopics() {
    return resources.getString(R.string.search_based_on_what_youve_read_topics);
  }
}
