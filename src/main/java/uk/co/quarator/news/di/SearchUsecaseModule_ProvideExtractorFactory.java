/*
 * Supplies the search deserialiser for SearchTopicsResponse to Dagger by delegating to the
 * singleton SearchUsecaseModule instance, and fails fast if that returns null.
 */
package uk.co.quarator.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.news.model.data.SearchTopicsResponse;

public final class SearchUsecaseModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<SearchTopicsResponse>> {
  public static Repository.Deserialiser<SearchTopicsResponse> provideExtractor() {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a consumer never receives a null deserialiser.
    return Preconditions.checkNotNull(SearchUsecaseModule.INSTANCE.provideDeserialiser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository.Deserialiser<SearchTopicsResponse> get() {
    return provideExtractor();
  }

  private static final class InstanceHolder {
    static final SearchUsecaseModule_ProvideExtractorFactory INSTANCE = new SearchUsecaseModule_ProvideExtractorFactory();
  }
}
