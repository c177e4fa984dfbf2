/*
 * Dagger factory that builds a new SearchResultsMapper with its no-argument constructor on every
 * get(), so callers never share an instance through this factory.
 */
package uk.co.quarator.news.model.mapper;

import dagger.internal.Factory;

public final class SearchResultsMapper_Factory implements Factory<SearchResultsMapper> {
  public static SearchResultsMapper newSearchResultsMapper() {
    return new SearchResultsMapper();
  }

  @Override
  public SearchResultsMapper get() {
    return newSearchResultsMapper();
  }

  private static final class InstanceHolder {
    static final SearchResultsMapper_Factory INSTANCE = new SearchResultsMapper_Factory();
  }
}
