/*
 * Sets the factory field of a NewsIndexActivity to a ViewModelFactory. injectMembers asks the
 * provider again on every call, and the static injectViewModelFactory assigns a factory the caller
 * already holds.
 */
package bbc.mobile.news.v3.ui.index;

import bbc.mobile.news.v3.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsIndexActivity_MembersInjector implements MembersInjector<NewsIndexActivity> {
  @Override
  public void injectMembers(NewsIndexActivity instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  private final Provider<ViewModelFactory> viewModelFactory;

  public NewsIndexActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  public static void injectViewModelFactory(NewsIndexActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
