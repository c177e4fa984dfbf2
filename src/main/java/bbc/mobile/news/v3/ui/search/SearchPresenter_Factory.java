/*
 * Creates SearchPresenter instances for Dagger. get resolves the view and both delegates from
 * their providers on every call and passes them to newInstance, so each get builds a new presenter
 * rather than reusing one.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Providers are stored unread; nothing is resolved until get.
   */
  private Provider<SearchPresenter.View> viewProvider;

  private Provider<SearchStatePresenterDelegate> searchStateDelegateProvider;

  private Provider<EmptyStatePresenterDelegate> emptyStateDelegateProvider;

  public SearchPresenter_Factory(Provider<SearchPresenter.View> viewProvider, Provider<SearchStatePresenterDelegate> searchStateDelegateProvider, Provider<EmptyStatePresenterDelegate> emptyStateDelegateProvider) {
    this.viewProvider = viewProvider;
    this.searchStateDelegateProvider = searchStateDelegateProvider;
    this.emptyStateDelegateProvider = emptyStateDelegateProvider;
  }

  public static SearchPresenter_Factory create(Provider<SearchPresenter.View> viewProvider, Provider<SearchStatePresenterDelegate> searchStateDelegateProvider, Provider<EmptyStatePresenterDelegate> emptyStateDelegateProvider) {
    return new SearchPresenter_Factory(viewProvider, searchStateDelegateProvider, emptyStateDelegateProvider);
  }

  @Override
  public SearchPresenter get() {
    return newInstance(viewProvider.get(), searchStateDelegateProvider.get(), emptyStateDelegateProvider.get());
  }

  /**
   * The view arrives typed as Object and is cast to SearchPresenter.View, so any other type fails
   * here with ClassCastException.
   */
  public static SearchPresenter newInstance(Object view, SearchStatePresenterDelegate searchStateDelegate, EmptyStatePresenterDelegate emptyStateDelegate) {
    return new SearchPresenter((SearchPresenter.View) view, searchStateDelegate, emptyStateDelegate);
  }
}
