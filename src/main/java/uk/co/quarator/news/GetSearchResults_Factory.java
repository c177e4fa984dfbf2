/*
 * Dagger factory that builds GetSearchResults from four providers: a search topics repository, a
 * search results mapper, fetch options and a search endpoint provider.
 */
package uk.co.quarator.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.model.data.SearchTopicsResponse;
import uk.co.quarator.news.model.mapper.SearchResultsMapper;

public final class GetSearchResults_Factory implements Factory<GetSearchResults> {
  private Provider<Repository<String, FetchOptions, SearchTopicsResponse>> repositoryProvider;

  private Provider<SearchResultsMapper> mapperProvider;

  private Provider<FetchOptions> optionsProvider;

  private Provider<SearchEndpointProvider> endpointProvider;

  public GetSearchResults_Factory(Provider<Repository<String, FetchOptions, SearchTopicsResponse>> repositoryProvider, Provider<SearchResultsMapper> mapperProvider, Provider<FetchOptions> optionsProvider, Provider<SearchEndpointProvider> endpointProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.optionsProvider = optionsProvider;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Asks each provider for a value on every call, so whether instances are shared depends on the
   * providers' own scoping, and a new GetSearchResults is built each time.
   */
  @Override
  public GetSearchResults get() {
    return newInstance(
        repositoryProvider.get(),
        mapperProvider.get(),
        optionsProvider.get(),
        endpointProvider.get());
  }

  /**
   * Builds the object straight from given values without using the providers, which lets callers
   * create it outside the Dagger graph.
   */
  public static GetSearchResults newInstance(
      Repository<String, FetchOptions, SearchTopicsResponse> repository,
      SearchResultsMapper mapper,
      FetchOptions options,
      SearchEndpointProvider endpointProvider) {
    return new GetSearchResults(repository, mapper, options, endpointProvider);
  }
}
