/*
 * Supplies ContentCellPlugins for the index screen by combining two maps that key plugin providers
 * by ContentItem subclass. get() reads the primary and secondary maps from their providers and
 * passes both to IndexUIModule.INSTANCE.provideContentCellPlugins. How the two maps are merged or
 * prioritised is decided in that module method.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.usecases.model.ContentItem;

public final class IndexUIModule_ProvideIndexCellPluginsFactory implements Factory<ContentCellPlugins> {
  /**
   * Map values are providers rather than plugins, so a CellPlugin is only obtained when get() is
   * called on the entry for an item class.
   */
  private final Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> primaryPluginsProvider;

  private final Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> secondaryPluginsProvider;

  public IndexUIModule_ProvideIndexCellPluginsFactory(
      Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> primaryPluginsProvider,
      Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> secondaryPluginsProvider) {
    this.primaryPluginsProvider = primaryPluginsProvider;
    this.secondaryPluginsProvider = secondaryPluginsProvider;
  }

  public static IndexUIModule_ProvideIndexCellPluginsFactory create(Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> primaryPluginsProvider, Provider<Map<Class<? extends ContentItem>, Provider<CellPlugin>>> secondaryPluginsProvider) {
    return new IndexUIModule_ProvideIndexCellPluginsFactory(primaryPluginsProvider, secondaryPluginsProvider);
  }

  public static ContentCellPlugins provideIndexCellPlugins(
      Map<Class<? extends ContentItem>, Provider<CellPlugin>> primaryPlugins,
      Map<Class<? extends ContentItem>, Provider<CellPlugin>> secondaryPlugins) {
    // A null result is rejected with a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(IndexUIModule.INSTANCE.provideContentCellPlugins(primaryPlugins, secondaryPlugins), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentCellPlugins get() {
    return provideIndexCellPlugins(primaryPluginsProvider.get(), secondaryPluginsProvider.get());
  }
}
