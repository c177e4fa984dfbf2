/*
 * Supplies the FetchOptions for search requests, taken from SearchUsecaseModule's singleton
 * instance. get() and the static method share one path, so both apply the same null check.
 */
package uk.co.quarator.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class SearchUsecaseModule_ProvideFetchOptionsFactory implements Factory<FetchOptions> {
  public static FetchOptions provideFetchOptions() {
    return Preconditions.checkNotNull(SearchUsecaseModule.INSTANCE.provideFetchOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FetchOptions get() {
    return provideFetchOptions();
  }

  private static final class InstanceHolder {
    static final SearchUsecaseModule_ProvideFetchOptionsFactory INSTANCE = new SearchUsecaseModule_ProvideFetchOptionsFactory();
  }
}
