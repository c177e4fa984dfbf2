/*
 * Builds NewsIndexMenuDelegate objects for Dagger. get pulls a DefaultContentProvider from the
 * stored provider and passes it to the constructor, so each get call returns a new delegate.
 * create wraps a provider in a factory, and newNewsIndexMenuDelegate builds a delegate from a
 * content provider the caller already holds.
 */
package bbc.mobile.news.v3.ui.index;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsIndexMenuDelegate_Factory
    implements Factory<NewsIndexMenuDelegate> {
  private final Provider<DefaultContentProvider> contentProvider;

  public NewsIndexMenuDelegate_Factory(Provider<DefaultContentProvider> contentProvider) {
    this.contentProvider = contentProvider;
  }

  @Override
  public NewsIndexMenuDelegate get() {
    return newNewsIndexMenuDelegate(contentProvider.get());
  }

  public static NewsIndexMenuDelegate_Factory create(
      Provider<DefaultContentProvider> contentProvider) {
    return new NewsIndexMenuDelegate_Factory(contentProvider);
  }

  public static NewsIndexMenuDelegate newNewsIndexMenuDelegate(
      DefaultContentProvider contentProvider) {
    return new NewsIndexMenuDelegate(contentProvider);
  }
}
