/*
 * Builds SearchViewModel instances for dependency injection from six dependency providers. The
 * providers are passed in once, through create or the constructor, and kept in final fields. Each
 * call to get asks every provider for its current value and passes the six results, in constructor
 * order, to newInstance, which calls the SearchViewModel constructor. newInstance can also be
 * called directly with ready objects, skipping the providers. Nothing is cached, so every get
 * yields a new view model.
 */
package uk.co.quarator.chrysalis.search.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProvider;
import uk.co.quarator.chrysalis.search.network.SearchNetworkService;
import uk.co.quarator.nswapps.corearch.DispatcherProvider;
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * These providers are read only inside get, so each provider's own scoping decides whether the
   * view model shares a dependency instance with other consumers.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<SearchTopicsListProvider> topicsListProvider;

  public final Provider<MonitoringService> monitoringServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<SearchNetworkService> searchNetworkServiceProvider;

  public final Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;

  public SearchViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchTopicsListProvider> topicsListProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SearchNetworkService> searchNetworkServiceProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.topicsListProvider = topicsListProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.searchNetworkServiceProvider = searchNetworkServiceProvider;
    this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
  }

  /**
   * The provider get calls run left to right in argument order, so dispatcherProvider is resolved
   * first and resolveLinkUseCaseProvider last. An exception from any of them stops construction
   * before the SearchViewModel constructor runs.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(dispatcherProvider.get(), topicsListProvider.get(), monitoringServiceProvider.get(), appConfigUseCaseProvider.get(), searchNetworkServiceProvider.get(), resolveLinkUseCaseProvider.get());
  }

  /**
   * Static entry point that matches the constructor. Its argument order must match the constructor
   * parameters one for one, because all six share the Provider type shape and a swap would only be
   * caught by the generic types.
   */
  public static SearchViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SearchTopicsListProvider> topicsListProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<SearchNetworkService> searchNetworkServiceProvider,
      Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider) {
    return new SearchViewModel_Factory(dispatcherProvider, topicsListProvider, monitoringServiceProvider, appConfigUseCaseProvider, searchNetworkServiceProvider, resolveLinkUseCaseProvider);
  }

  /**
   * Takes resolved objects rather than providers, so callers that already hold the dependencies
   * can build a view model without any Provider wrappers.
   */
  public static SearchViewModel newInstance(DispatcherProvider dispatcherProvider,
      SearchTopicsListProvider topicsListProvider, MonitoringService monitoringService,
      AppConfigUseCase appConfigUseCase, SearchNetworkService searchNetworkService,
      ResolveLinkUseCase resolveLinkUseCase) {
    return new SearchViewModel(dispatcherProvider, topicsListProvider, monitoringService, appConfigUseCase, searchNetworkService, resolveLinkUseCase);
  }
}
