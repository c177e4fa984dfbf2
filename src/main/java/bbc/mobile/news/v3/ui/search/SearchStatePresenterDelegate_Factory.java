/*
 * Builds SearchStatePresenterDelegate instances for dependency injection. It keeps one Provider
 * per constructor argument. get() asks each provider for a value in constructor order and hands
 * the values to newInstance, which calls the delegate's constructor. Because newInstance is
 * static, a caller that already has the values can build a delegate without any providers.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;

public final class SearchStatePresenterDelegate_Factory implements Factory<SearchStatePresenterDelegate> {
  private Provider<SearchPresenter.View> viewProvider;

  private Provider<GetSearchResults> resultsProvider;

  private Provider<EndpointProvider> endpointProvider;

  private Provider<ArticleSearchUseCase> articleSearchUseCaseProvider;

  private Provider<ContentCardCellPlugin> contentCardCellPluginProvider;

  public SearchStatePresenterDelegate_Factory(Provider<SearchPresenter.View> viewProvider, Provider<GetSearchResults> resultsProvider, Provider<EndpointProvider> endpointProvider, Provider<ArticleSearchUseCase> articleSearchUseCaseProvider, Provider<ContentCardCellPlugin> contentCardCellPluginProvider) {
    this.viewProvider = viewProvider;
    this.resultsProvider = resultsProvider;
    this.endpointProvider = endpointProvider;
    this.articleSearchUseCaseProvider = articleSearchUseCaseProvider;
    this.contentCardCellPluginProvider = contentCardCellPluginProvider;
  }

  @Override
  public SearchStatePresenterDelegate get() {
    // Each call pulls a fresh value from every provider, so whether delegates share a dependency
    // depends only on how that provider is scoped.
    return newInstance(viewProvider.get(), resultsProvider.get(), endpointProvider.get(), articleSearchUseCaseProvider.get(), contentCardCellPluginProvider.get());
  }

  /**
   * The view arrives typed as Object and is cast here; passing anything that is not a
   * SearchPresenter.View throws ClassCastException.
   */
  public static SearchStatePresenterDelegate newInstance(Object view, GetSearchResults results, EndpointProvider endpointProvider, ArticleSearchUseCase articleSearchUseCase, ContentCardCellPlugin contentCardCellPlugin) {
    return new SearchStatePresenterDelegate((SearchPresenter.View)view, results, endpointProvider, articleSearchUseCase, contentCardCellPlugin);
  }
}
