/*
 * Holds one search request: its text, whether it skips the typing delay, whether it is a page
 * load, and its 1-based page number. No member changes these after construction.
 */
package bbc.mobile.news.v3.ui.search;

class SearchQuery {
  private final boolean immediate;
  private final boolean paginated;
  private String text;
  private final int page;

  private SearchQuery(String text, boolean immediate, boolean paginated, int page) {
    this.text = text;
    this.immediate = immediate;
    this.paginated = paginated;
    this.page = page;
  }

  public static SearchQuery create(String text, boolean immediate, boolean paginated) {
    return new SearchQuery(text, immediate, paginated, 1);
  }

  public int getPage() {
    return page;
  }

  public String getText() {
    return text;
  }

  public boolean isImmediate() {
    return immediate;
  }

  public boolean isPaginated() {
    return paginated;
  }

  /**
   * Page queries are never immediate; the presenter builds them with page + 1.
   */
  public static SearchQuery createPage(String text, int page) {
    return new SearchQuery(text, false, true, page);
  }

  // 1-based index of the first item on this page
  public int getOffset() {
    final int itemsPerPage = 10;
    final int page = getPage();
    // Page 1 gives 1; page 3 gives 30 - 10 + 1 = 21.
    return (page * itemsPerPage - itemsPerPage) + 1;
  }
}
