/*
 * Dagger factory for ContentItemCellSpecMapper. create only wraps a provider of the cell plugins.
 * Each get asks that provider for plugins and passes them to newInstance, which builds the mapper,
 * so every get returns a new mapper.
 */
package uk.co.quarator.rubik.baseui;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

public final class ContentItemCellSpecMapper_Factory implements Factory<ContentItemCellSpecMapper> {
  private final Provider<ContentCellPlugins> cellPluginsProvider;

  public ContentItemCellSpecMapper_Factory(Provider<ContentCellPlugins> cellPluginsProvider) {
    this.cellPluginsProvider = cellPluginsProvider;
  }

  @Override
  public ContentItemCellSpecMapper get() {
    // Whether mappers share one set of plugins depends on what the provider hands out, not on this
    // factory.
    return newInstance(cellPluginsProvider.get());
  }

  public static ContentItemCellSpecMapper_Factory create(Provider<ContentCellPlugins> cellPluginsProvider) {
    return new ContentItemCellSpecMapper_Factory(cellPluginsProvider);
  }

  public static ContentItemCellSpecMapper newInstance(ContentCellPlugins cellPlugins) {
    return new ContentItemCellSpecMapper(cellPlugins);
  }
}
