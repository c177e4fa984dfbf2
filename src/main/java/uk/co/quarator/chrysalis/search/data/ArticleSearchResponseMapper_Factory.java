/*
 * Builds ArticleSearchResponseMapper instances from a SearchModule.SearchIsTablet value, a
 * SearchDestinationBuilder and an endpoint string, each drawn from a provider. create and the
 * constructor only store the providers. get resolves all three and passes them to newInstance,
 * which calls the mapper constructor.
 */
package uk.co.quarator.chrysalis.search.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.search.di.SearchModule;
import uk.co.quarator.chrysalis.search.domain.SearchDestinationBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleSearchResponseMapper_Factory implements Factory<ArticleSearchResponseMapper> {
  public final Provider<SearchModule.SearchIsTablet> searchIsTabletProvider;

  public final Provider<SearchDestinationBuilder> searchDestinationBuilderProvider;

  /**
   * The endpoint arrives as a raw String from its provider. This factory passes whatever the
   * provider returns straight to the mapper without checking it.
   */
  public final Provider<String> endpointProvider;

  public ArticleSearchResponseMapper_Factory(
      Provider<SearchModule.SearchIsTablet> searchIsTabletProvider,
      Provider<SearchDestinationBuilder> searchDestinationBuilderProvider,
      Provider<String> endpointProvider) {
    this.searchIsTabletProvider = searchIsTabletProvider;
    this.searchDestinationBuilderProvider = searchDestinationBuilderProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ArticleSearchResponseMapper get() {
    // The tablet flag is resolved first. Its binding carries ActivityScope metadata in
    // SearchModule_ProvidesIsTabletFactory, so within one activity scope the mapper receives the
    // held value rather than a freshly computed one.
    return newInstance(searchIsTabletProvider.get(), searchDestinationBuilderProvider.get(), endpointProvider.get());
  }

  public static ArticleSearchResponseMapper_Factory create(
      Provider<SearchModule.SearchIsTablet> searchIsTabletProvider,
      Provider<SearchDestinationBuilder> searchDestinationBuilderProvider,
      Provider<String> endpointProvider) {
    return new ArticleSearchResponseMapper_Factory(searchIsTabletProvider, searchDestinationBuilderProvider, endpointProvider);
  }

  public static ArticleSearchResponseMapper newInstance(SearchModule.SearchIsTablet isTablet,
      SearchDestinationBuilder searchDestinationBuilder, String endpoint) {
    return new ArticleSearchResponseMapper(isTablet, searchDestinationBuilder, endpoint);
  }
}
