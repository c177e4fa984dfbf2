/*
 * Mutable holder that pairs a search's items with its query and the number of article results they
 * came from. Once computed, it also holds the diff that turns the current list into these items.
 */
package bbc.mobile.news.v3.ui.search;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.ui.adapters.common.diff.DiffResultWrapper;

public class SearchResult<T> {
  private T value;
  /**
   * -1 means no article count is known, as set by forQuery or of. The presenter paginates only at
   * 10 or more.
   */
  private int count;
  /**
   * Null until the presenter's diffPage stores a diff.
   */
  private DiffResultWrapper<T> diffResult;
  @NonNull
  private final SearchQuery query;

  private SearchResult(T value, @NonNull SearchQuery query, int count) {
    this.value = value;
    this.query = query;
    this.count = count;
  }

  public static <T> SearchResult<T> forQuery(@NonNull SearchQuery query) {
    return new SearchResult<>(null, query, -1);
  }

  public DiffResultWrapper<T> getDiffResult() {
    return diffResult;
  }

  public T getValue() {
    return value;
  }

  public SearchQuery getQuery() {
    return query;
  }

  public static <T> SearchResult<T> of(T value, SearchQuery query) {
    return new SearchResult<>(value, query, -1);
  }

  public static <T> SearchResult<T> ofWithCount(T value, SearchQuery query, int count) {
    return new SearchResult<>(value, query, count);
  }

  public void setValue(T value) {
    this.value = value;
  }

  public void setDiffResult(DiffResultWrapper<T> diffResult) {
    this.diffResult = diffResult;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }
}
