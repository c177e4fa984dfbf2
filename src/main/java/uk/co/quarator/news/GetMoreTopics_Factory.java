/*
 * Dagger factory that builds GetMoreTopics from four providers: a search topics repository, a more
 * topics mapper, fetch options and a search endpoint provider.
 */
package uk.co.quarator.news;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.model.data.SearchTopicsResponse;
import uk.co.quarator.news.model.mapper.MoreTopicsMapper;

public final class GetMoreTopics_Factory implements Factory<GetMoreTopics> {
  private Provider<Repository<String, FetchOptions, SearchTopicsResponse>> repositoryProvider;

  private Provider<MoreTopicsMapper> mapperProvider;

  private Provider<FetchOptions> optionsProvider;

  private Provider<SearchEndpointProvider> endpointProvider;

  public GetMoreTopics_Factory(Provider<Repository<String, FetchOptions, SearchTopicsResponse>> repositoryProvider, Provider<MoreTopicsMapper> mapperProvider, Provider<FetchOptions> optionsProvider, Provider<SearchEndpointProvider> endpointProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.optionsProvider = optionsProvider;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Asks each provider for a value on every call, so whether instances are shared depends on the
   * providers' own scoping, and a new GetMoreTopics is built each time.
   */
  @Override
  public GetMoreTopics get() {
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
  public static GetMoreTopics newInstance(
      Repository<String, FetchOptions, SearchTopicsResponse> repository,
      MoreTopicsMapper mapper,
      FetchOptions options,
      SearchEndpointProvider endpointProvider) {
    return new GetMoreTopics(repository, mapper, options, endpointProvider);
  }
}
