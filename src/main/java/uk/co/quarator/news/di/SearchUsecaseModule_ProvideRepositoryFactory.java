/*
 * Builds the search Repository, keyed by String and using FetchOptions, by passing a deserialiser
 * from the injected Provider to SearchUsecaseModule. Each get() call returns whatever the module
 * returns, and no instance is cached in this class.
 */
package uk.co.quarator.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.news.model.data.SearchTopicsResponse;

public final class SearchUsecaseModule_ProvideRepositoryFactory implements Factory<Repository<String, FetchOptions, SearchTopicsResponse>> {
  private Provider<Repository.Deserialiser<SearchTopicsResponse>> deserialiserProvider;

  public SearchUsecaseModule_ProvideRepositoryFactory(Provider<Repository.Deserialiser<SearchTopicsResponse>> deserialiserProvider) {
    this.deserialiserProvider = deserialiserProvider;
  }

  public static Repository<String, FetchOptions, SearchTopicsResponse> provideRepository(
      Repository.Deserialiser<SearchTopicsResponse> deserialiser) {
    return Preconditions.checkNotNull(SearchUsecaseModule.INSTANCE.provideRepository(deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, FetchOptions, SearchTopicsResponse> get() {
    // The deserialiser is fetched when get() runs, so the Provider's own scoping decides whether
    // one deserialiser is reused across repositories.
    return provideRepository(deserialiserProvider.get());
  }
}
