/*
 * Binds the presenter's View to the search activity for Dagger. get reads the SearchActivity from
 * its provider, and the static provideSearchView asks SearchModule.INSTANCE to turn it into a
 * SearchPresenter.View, throwing if the module returns null.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchView$app_mundoGooglePlayReleaseFactory
    implements Factory<SearchPresenter.View> {
  private Provider<SearchActivity> activityProvider;

  public SearchModule_ProvideSearchView$app_mundoGooglePlayReleaseFactory(
      Provider<SearchActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchPresenter.View get() {
    return provideSearchView(activityProvider.get());
  }

  public static SearchPresenter.View provideSearchView(SearchActivity activity) {
    return Preconditions.checkNotNull(
        SearchModule.INSTANCE.provideSearchView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
