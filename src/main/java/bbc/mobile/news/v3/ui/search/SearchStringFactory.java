/*
 * Supplies the user-visible text of the search screens; some strings are built around a query
 * string or a topic count.
 */
package bbc.mobile.news.v3.ui.search;

interface SearchStringFactory {

  String articleOffline();

  String articleRedFlagpole();

  String articleTitle(String query);

  String basedOnReadTopics();

  String errorRetry();

  String moreTopics();

  String myTopics();

  String noResults(String query);

  String topicsSubheading(int topicsCount);

  String trendingTopics();
}
