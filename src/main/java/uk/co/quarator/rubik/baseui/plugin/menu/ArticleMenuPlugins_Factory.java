/*
 * Dagger factory for ArticleMenuPlugins. create wraps a provider of the map from menu plugin class
 * to plugin provider. Each get fetches that map and builds a new ArticleMenuPlugins through
 * newInstance.
 */
package uk.co.quarator.rubik.baseui.plugin.menu;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.MenuPlugin;

public final class ArticleMenuPlugins_Factory implements Factory<ArticleMenuPlugins> {
  private final Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider;

  public ArticleMenuPlugins_Factory(
      Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider) {
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public ArticleMenuPlugins get() {
    // The map is taken as given; its order is the order in which plugins inflate menus and are
    // offered selected items.
    return newInstance(pluginsProvider.get());
  }

  public static ArticleMenuPlugins_Factory create(
      Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> pluginsProvider) {
    return new ArticleMenuPlugins_Factory(pluginsProvider);
  }

  public static ArticleMenuPlugins newInstance(
      Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>> plugins) {
    return new ArticleMenuPlugins(plugins);
  }
}
