/*
 * Builds the ContentCellPlugins used by the article screens from two maps of cell plugin
 * providers, each keyed by content item class. get reads both maps from their providers on each
 * call and passes them, primary first, to the module's provider method, which decides how the two
 * maps combine.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.usecases.model.ContentItem;

public final class ArticleUIModule_ProvideArticleCellPluginsFactory implements Factory<ContentCellPlugins> {
  /**
   * Each map value is itself a Provider, so a plugin instance is obtained only when that
   * provider's get is called.
   */
  private final Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> primaryPluginsProvider;

  private final Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> secondaryPluginsProvider;

  public ArticleUIModule_ProvideArticleCellPluginsFactory(
      Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> primaryPluginsProvider,
      Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> secondaryPluginsProvider) {
    this.primaryPluginsProvider = primaryPluginsProvider;
    this.secondaryPluginsProvider = secondaryPluginsProvider;
  }

  public static ArticleUIModule_ProvideArticleCellPluginsFactory create(
      Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> primaryPluginsProvider,
      Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> secondaryPluginsProvider) {
    return new ArticleUIModule_ProvideArticleCellPluginsFactory(primaryPluginsProvider, secondaryPluginsProvider);
  }

  public static ContentCellPlugins provideArticleCellPlugins(
      Map<Class<? extends ContentItem>, Provider<CellPlugin>> primaryPlugins,
      Map<Class<? extends ContentItem>, Provider<CellPlugin>> secondaryPlugins) {
    // The null check turns a null result from the module into an immediate NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(ArticleUIModule.INSTANCE.provideContentCellPlugins(primaryPlugins, secondaryPlugins), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentCellPlugins get() {
    return provideArticleCellPlugins(primaryPluginsProvider.get(), secondaryPluginsProvider.get());
  }
}
