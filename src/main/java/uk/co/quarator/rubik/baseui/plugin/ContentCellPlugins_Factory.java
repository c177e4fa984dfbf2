/*
 * Dagger factory for ContentCellPlugins. create wraps a provider of the map from content item
 * class to plugin provider. Each get fetches that map and builds a new ContentCellPlugins through
 * newInstance.
 */
package uk.co.quarator.rubik.baseui.plugin;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.usecases.model.ContentItem;

public final class ContentCellPlugins_Factory implements Factory<ContentCellPlugins> {
  private final Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> pluginsProvider;

  public ContentCellPlugins_Factory(
      Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public ContentCellPlugins get() {
    // Every instance made here creates its own clickIntents subject. Two instances from separate
    // get calls therefore never share clicks, so delegates and click subscribers must use the same
    // instance.
    return newInstance(pluginsProvider.get());
  }

  public static ContentCellPlugins_Factory create(
      Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> pluginsProvider) {
    return new ContentCellPlugins_Factory(pluginsProvider);
  }

  public static ContentCellPlugins newInstance(
      Map<Class<? extends ContentItem>, Provider<CellPlugin>> plugins) {
    return new ContentCellPlugins(plugins);
  }
}
