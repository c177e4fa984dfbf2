/*
 * Supplies a new ArticleSearchResponseMapper, which needs no dependencies, on each get() call by
 * delegating to newInstance.
 */
package uk.co.quarator.rubik.search.interactor.mapper;

import dagger.internal.Factory;

public final class ArticleSearchResponseMapper_Factory implements Factory<ArticleSearchResponseMapper> {
  @Override
  public ArticleSearchResponseMapper get() {
    return newInstance();
  }

  /**
   * Static entry point that builds the mapper directly, with no factory object needed.
   */
  public static ArticleSearchResponseMapper newInstance() {
    return new ArticleSearchResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ArticleSearchResponseMapper_Factory INSTANCE = new ArticleSearchResponseMapper_Factory();
  }
}
