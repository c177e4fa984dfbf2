/*
 * Dagger factory for ContentItemDataMapper. create wraps a provider of the cell plugins, and get
 * pulls plugins from it on each call. get then builds a new mapper through newInstance, which
 * callers that already hold plugins may call directly.
 */
package uk.co.quarator.rubik.baseui.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

public final class ContentItemDataMapper_Factory implements Factory<ContentItemDataMapper> {
  private final Provider<ContentCellPlugins> cellPluginsProvider;

  public ContentItemDataMapper_Factory(Provider<ContentCellPlugins> cellPluginsProvider) {
    this.cellPluginsProvider = cellPluginsProvider;
  }

  @Override
  public ContentItemDataMapper get() {
    return newInstance(cellPluginsProvider.get());
  }

  public static ContentItemDataMapper_Factory create(Provider<ContentCellPlugins> cellPluginsProvider) {
    return new ContentItemDataMapper_Factory(cellPluginsProvider);
  }

  public static ContentItemDataMapper newInstance(ContentCellPlugins cellPlugins) {
    return new ContentItemDataMapper(cellPlugins);
  }
}
